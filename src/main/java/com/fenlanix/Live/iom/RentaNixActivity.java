/*
 * Shows an owner's manual web page for the vehicle model passed in the PRIMARY_VEHICLE_MODEL
 * extra. onCreate inflates the binding, then loadManualFromIntent builds the page address from the
 * trimmed, encoded model, and loadWebPage configures the WebView and loads only addresses that
 * isAllowedUrl accepts. The back arrow calls onBackPressed, which clears the binding and finishes
 * the activity.
 */
package com.fenlanix.Live.iom;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.util2.UiUtilsKt;

import ui.RentaNixBinding;

public final class RentaNixActivity extends AppCompatActivity {
   private RentaNixBinding binding;

   /**
    * Throws NullPointerException when the binding is null, that is before onCreate or after
    * onBackPressed.
    */
   private final RentaNixBinding getBinding() {
      RentaNixBinding binding = this.binding;
      Objects.requireNonNull(binding);
      return binding;
   }


   private final void setupListeners() {
      final RentaNixActivity activity = this;
      this.getBinding().ivBackArrow.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackArrowClick(activity, view);
         }
      }));
   }

   private static final void onBackArrowClick(RentaNixActivity activity, View view) {
      activity.onBackPressed();
   }

   private final void loadManualFromIntent() {
      // With no extras or no model key the method returns and the WebView stays empty.
      if (this.getIntent().getExtras() == null || !this.getIntent().hasExtra("PRIMARY_VEHICLE_MODEL")) {
         return;
      }

      Bundle extras = this.getIntent().getExtras();
      String vehicleModel = extras != null ? extras.getString("PRIMARY_VEHICLE_MODEL") : null;
      // Three states: null when the model is null, true when it is empty or all whitespace, false
      // otherwise.
      Boolean blank;
      if (vehicleModel != null) {
         boolean allWhitespace;

         // blank when every character is whitespace
         scan: {
            for (int index = 0, length = vehicleModel.length(); index < length; ++index) {
               char character = vehicleModel.charAt(index);
               // Both checks are needed because isSpaceChar also catches Unicode space separators,
               // such as the no-break space, that isWhitespace rejects.
               if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                  allWhitespace = false;
                  break scan;
               }
            }

            // An empty string skips the loop and counts as blank.
            allWhitespace = true;
         }

         blank = allWhitespace;
      } else {
         blank = null;
      }

      // Loads only when blank is FALSE; null and TRUE both return. For example, "  A B " is not
      // blank, is trimmed to "A B", and is encoded as "A%20B".
      if (!Boolean.FALSE.equals(blank)) {
         return;
      }
      this.loadWebPage("https://www.manuals.example/ownermanualnew.aspx?model=" + Uri.encode(vehicleModel.trim()));
   }

   private final void loadWebPage(String url) {
      WebView webView = this.getBinding().webView;
      webView.getSettings().setAllowFileAccess(true);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setSaveFormData(true);
      webView.getSettings().setBuiltInZoomControls(false);
      // The cache is cleared before every load, and file URLs may not reach other files or
      // origins.
      this.getBinding().webView.clearCache(true);
      WebSettings settings = this.getBinding().webView.getSettings();
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
      settings.setAllowFileAccess(true);
      this.getBinding().webView.setFocusable(true);
      this.getBinding().webView.setFocusableInTouchMode(true);
      this.getBinding().webView.setWebViewClient(new RentaNixWebClient());
      // The page loads only if the address is non-null and isAllowedUrl approves it; otherwise
      // nothing is shown.
      if (url != null && UiUtilsKt.isAllowedUrl(url)) {
         this.getBinding().webView.loadUrl(url);
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // The binding is cleared after the superclass handles back, so any later getBinding call
      // throws.
      this.binding = (RentaNixBinding) null;
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be set before getBinding is used. Listeners are attached after the load
      // is started.
      this.binding = RentaNixBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      this.loadManualFromIntent();
      this.setupListeners();
   }
}
