/*
 * Binds an already inflated toolbar view whose root is a ConstraintLayout. It looks up the back
 * image and the title text by id and throws with the missing id's name if either is absent.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class ToolbarBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView btnToolbarBack,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast and reused, so toolbarLayout and rootView are the
      // same object. findChildViewById searches only below the root and would not match it.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout; the
      // first one, for toolbarLayout, fires before tv_toolbar_title is searched.
      return new ToolbarBinding2((ConstraintLayout) rootView, btnToolbarBack, toolbarLayout,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
