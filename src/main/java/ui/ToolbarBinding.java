/*
 * Binds a toolbar layout whose root is a RelativeLayout, exposing its back image and title text.
 * bind finds the two children, reuses the root as toolbarLayout, and throws a NullPointerException
 * naming the first ID it can't find.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can't fail as missing. A root of another type
      // throws ClassCastException here, before the title is looked up.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, backButton, toolbarLayout, titleText);
    }
    // Example: if only tv_toolbar_title is absent, the back button passes, id holds
    // R.id.tv_toolbar_title, and the message ends with id/tv_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
