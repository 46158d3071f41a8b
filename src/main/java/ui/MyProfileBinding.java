/*
 * Gives typed access to fragment_companion_my_profile: two arrow images, five LinearLayout rows, a
 * personal-info text and an included toolbar wrapped in ProfileToolbarBinding. bind resolves these
 * in a fixed order and builds the holder only when all exist; otherwise it throws with the
 * resource name of the first absent id. inflate produces the tree and hands its root to bind. The
 * toolbar is bound in the middle of the sequence, so its nested bind runs before tv_personal_info
 * is checked.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_companion_my_profile</code>.
 */
public final class MyProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ImageView icRightArrow2;

  /**
   * Each ll field is a LinearLayout row; the cast in bind requires that type for its id.
   */
  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDataTerms;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llShareFeedback;

  /**
   * Nested binding over the included toolbar, created by ProfileToolbarBinding.bind, not the raw
   * view.
   */
  @NonNull
  public final ProfileToolbarBinding toolbar;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Private; bind is the only caller and passes the root cast to ConstraintLayout.
   */
  private MyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRightArrow,
      @NonNull ImageView icRightArrow2, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llDataTerms, @NonNull LinearLayout llPersonalInfo,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llShareFeedback,
      @NonNull ProfileToolbarBinding toolbar, @NonNull TextView tvPersonalInfo) {
    this.rootView = rootView;
    this.icRightArrow = icRightArrow;
    this.icRightArrow2 = icRightArrow2;
    this.llContactUs = llContactUs;
    this.llDataTerms = llDataTerms;
    this.llPersonalInfo = llPersonalInfo;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llShareFeedback = llShareFeedback;
    this.toolbar = toolbar;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root even when parent is supplied, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_companion_my_profile, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ic_right_arrow;
      ImageView icRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both arrows were absent the message would name
      // ic_right_arrow, the first one tried.
      id = R.id.ic_right_arrow2;
      ImageView icRightArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow2 == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_data_terms;
      LinearLayout llDataTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDataTerms == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_share_feedback;
      LinearLayout llShareFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found; delegating here means its inner views are
      // checked before tv_personal_info.
      ProfileToolbarBinding binding_toolbar = ProfileToolbarBinding.bind(toolbar);

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      // All nine children have been found by now; the root cast still requires a ConstraintLayout.
      return new MyProfileBinding((ConstraintLayout) rootView, icRightArrow, icRightArrow2,
          llContactUs, llDataTerms, llPersonalInfo, llPrivacyPolicy, llShareFeedback, binding_toolbar,
          tvPersonalInfo);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
