/*
 * Gives typed access to the survey detail screen: a RelativeLayout root with a header, a question
 * list, several texts, four answer-input sections and a toolbar. The answer sections and the
 * toolbar are included layouts, each wrapped by its own binding class. The one-argument inflate
 * builds a detached tree, and the three-argument form can also attach it to a parent. bind looks
 * up each required id in a fixed order, converts included layouts through their own bind methods,
 * and throws naming the first id not found. All fields are final and set once in the constructor.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class SurveyDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the layout_mcq include; its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final McqOptionsBinding mcqLayout;

  @NonNull
  public final ImageRadioQuestionBinding ratingBarLayout;

  @NonNull
  public final RatingScaleBinding seekBarLayout;

  @NonNull
  public final AnswerQuestionBinding textLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed LinearLayout, matching the cast applied to rl_title in bind.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQCount;

  @NonNull
  public final TextView tvQNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private SurveyDetailBinding(@NonNull RelativeLayout rootView, @NonNull McqOptionsBinding mcqLayout,
      @NonNull ImageRadioQuestionBinding ratingBarLayout,
      @NonNull RatingScaleBinding seekBarLayout, @NonNull AnswerQuestionBinding textLayout,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvQuestionList, @NonNull ToolbarBinding2 toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvNext,
      @NonNull TextView tvQCount, @NonNull TextView tvQNo, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.mcqLayout = mcqLayout;
    this.ratingBarLayout = ratingBarLayout;
    this.seekBarLayout = seekBarLayout;
    this.textLayout = textLayout;
    this.rlHeader = rlHeader;
    this.rlTitle = rlTitle;
    this.rvQuestionList = rvQuestionList;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvQCount = tvQCount;
    this.tvQNo = tvQNo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout parameters nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflated root is returned rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_mcq;
      View layoutMcq = ViewBindings.findChildViewById(rootView, id);
      if (layoutMcq == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include is found, before later ids are
      // checked. Any exception it throws propagates as is, not through the missing-id message
      // below.
      McqOptionsBinding binding_layoutMcq = McqOptionsBinding.bind(layoutMcq);

      id = R.id.layout_ratingbar;
      View layoutRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingbar == null) {
        break missingId;
      }
      ImageRadioQuestionBinding binding_layoutRatingbar = ImageRadioQuestionBinding.bind(layoutRatingbar);

      id = R.id.layout_seekbar;
      View layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }
      RatingScaleBinding binding_layoutSeekbar = RatingScaleBinding.bind(layoutSeekbar);

      id = R.id.layout_text;
      View layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      AnswerQuestionBinding binding_layoutText = AnswerQuestionBinding.bind(layoutText);

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include too, so it is fetched as a plain View and handed to
      // ToolbarBinding2.bind rather than cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_q_count;
      TextView tvQCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQCount == null) {
        break missingId;
      }

      id = R.id.tv_q_no;
      TextView tvQNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is applied, so any view with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so a swap would still compile but wire the wrong view.
      return new SurveyDetailBinding((RelativeLayout) rootView, binding_layoutMcq,
          binding_layoutRatingbar, binding_layoutSeekbar, binding_layoutText, rlHeader, rlTitle,
          rvQuestionList, binding_toolbar, tvDate, tvMsg, tvNext, tvQCount, tvQNo, tvTitle,
          viewDivider);
    }
    // Example: if tv_q_count were absent, the lookups through tv_next succeed. id is then
    // tv_q_count when its check breaks out, and the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
