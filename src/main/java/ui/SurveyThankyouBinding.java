/*
 * Binds the survey thank-you layout, whose ConstraintLayout root holds a guideline, an icon, texts
 * and an included toolbar. inflate creates the tree, attaches it when asked, and delegates to
 * bind. bind checks six ids in order, turns the toolbar include into a ToolbarBinding2, and
 * reports the first missing id through a NullPointerException.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class SurveyThankyouBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id guide_twenty_percent; the field name and the id name differ.
   */
  @NonNull
  public final Guideline guideline20Percent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNext;

  private SurveyThankyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline20Percent, @NonNull ImageView ivIcon,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.guideline20Percent = guideline20Percent;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNext = tvNext;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey_thankyou, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyThankyouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guide_twenty_percent;
      // A Guideline is a View from the constraint layout library, so it is found by id and cast
      // like any other child.
      Guideline guideTwentyPercent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTwentyPercent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound before tv_1, tv_2 and tv_next are checked, so a failure
      // inside ToolbarBinding2.bind surfaces first.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // guideTwentyPercent becomes guideline20Percent through its position in the constructor's
      // parameters.
      return new SurveyThankyouBinding((ConstraintLayout) rootView, guideTwentyPercent, ivIcon,
          binding_toolbar, tv1, tv2, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
