/*
 * Binds a screen with a custom action bar (container, back arrow, title) and a WebView filling the
 * content area. inflate builds the tree from its layout, optionally attaches it and calls bind.
 * bind finds four views by ID and takes main from the root, returning the binding only when all
 * are present. A one-argument inflate covers the case with no parent.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class RentaNixBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  /**
   * main refers to the same ConstraintLayout as rootView. It is exposed as a public field, while
   * rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvActionBarTitle;

  /**
   * webView is a standard android.webkit.WebView. Settings and URL loading are left to the caller;
   * bind only locates it.
   */
  @NonNull
  public final WebView webView;

  private RentaNixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull AppCompatImageView ivBackArrow,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvActionBarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.ivBackArrow = ivBackArrow;
    this.main = main;
    this.tvActionBarTitle = tvActionBarTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentaNixBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so it never reaches the addView call in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentaNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_owners_manual, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentaNixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. After a break it names the view that was not found.
      id = R.ViewIds.cl_action_bar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.ViewIds.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      // main needs no lookup and sets no id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the action-bar views have already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_action_bar_title;
      AppCompatTextView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.webView;
      // A view with this ID that is not a WebView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RentaNixBinding((ConstraintLayout) rootView, clActionBar, ivBackArrow, main,
          tvActionBarTitle, webView);
    }
    // getResourceName turns the failing numeric id into a readable name, such as one ending in
    // id/webView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
