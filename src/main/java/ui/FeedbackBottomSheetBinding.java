/*
 * Gives typed, non-null access to the views of the R.layout.bottomsheet_companion_feedback layout,
 * rooted at a ConstraintLayout. inflate builds that tree and passes its root to bind. bind looks
 * up fourteen views by id in declared order, from the submit view through the five star images and
 * the comment input to the divider. It returns a binding only when all of them exist; a missing id
 * ends the lookups and throws with that id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.R;

public final class FeedbackBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts a Button or any other TextView subclass under btn_submit.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Looked up from the root like every other view. findChildViewById searches each child's whole
   * subtree, so the view is found at any nesting depth, for example inside a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etReasonDesc;

  /**
   * The five star images are separate required fields; bind checks iv_star_1 to iv_star_5 in
   * ascending order and fails if any is absent.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextInputLayout tlFeedbackComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes fourteen views that are never null.
   */
  private FeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextInputEditText etReasonDesc,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llSuggestion, @NonNull TextInputLayout tlFeedbackComment,
      @NonNull TextView tvDescription, @NonNull TextView tvFeedbackTitle,
      @NonNull TextView tvSuggestionTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReasonDesc = etReasonDesc;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llRating = llRating;
    this.llSuggestion = llSuggestion;
    this.tlFeedbackComment = tlFeedbackComment;
    this.tvDescription = tvDescription;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, as parent.addView runs unchecked;
   * with false, parent still supplies layout params for the root.
   */
  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.bottomsheet_companion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks from this block to the error code; the return below runs only after
    // every lookup has succeeded.
    missingId: {
      id = R.ViewIds.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.et_reason_desc;
      TextInputEditText etReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (etReasonDesc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      // Example: with stars 1 and 2 found and iv_star_3 missing, id equals R.ViewIds.iv_star_3 at
      // the break. The message names iv_star_3, and stars 4 and 5 are never looked up.
      id = R.ViewIds.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.ViewIds.ll_suggestion;
      LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.ViewIds.tl_feedback_comment;
      TextInputLayout tlFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (tlFeedbackComment == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_suggestion_title;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // fourteen child lookups have passed.
      return new FeedbackBottomSheetBinding((ConstraintLayout) rootView, btnSubmit, etReasonDesc,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llRating, llSuggestion, tlFeedbackComment,
          tvDescription, tvFeedbackTitle, tvSuggestionTitle, viewLine);
    }
    // getResourceName turns id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
