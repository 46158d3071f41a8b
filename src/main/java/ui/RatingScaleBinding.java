/*
 * Wraps an already inflated rating question: ten radio buttons, a RadioGroup, a question label and
 * a second label, under a RelativeLayout root. Only bind is provided, so the caller supplies the
 * view. bind looks up thirteen ids in a fixed order, casts each to its field type and throws
 * naming the first one absent.
 */
package ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class RatingScaleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rb1;

  /**
   * rb10 sits after rb1 in the field list, the constructor and bind, so everything positional here
   * follows the order 1, 10, 2, 3 and on up to 9 rather than numeric order.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioGroup rgRating;

  /**
   * Looked up under tv_q_text, the same id ImageRadioQuestionBinding uses for its question label.
   */
  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tvRate;

  /**
   * Ten RadioButton parameters in the order 1, 10, 2 through 9. Because they share a type, a
   * misordered argument in bind would compile and could, for example, put button 2's view in rb10.
   */
  private RatingScaleBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rb1,
      @NonNull RadioButton rb10, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioGroup rgRating, @NonNull TextView questionText, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rgRating = rgRating;
    this.questionText = questionText;
    this.tvRate = tvRate;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the search, so a break leaves it naming the missing view. For
    // example, with rb_1 present and rb_10 absent, the message names rb_10 and rb_2 is never
    // searched.
    missingId: {
      id = R.ViewIds.rb_1;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_10;
      RadioButton rb10 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_2;
      RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_3;
      RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_4;
      RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_5;
      RadioButton rb5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_6;
      RadioButton rb6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_7;
      RadioButton rb7 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_8;
      RadioButton rb8 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_9;
      RadioButton rb9 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.ViewIds.rg_rating;
      RadioGroup rgRating = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_q_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a RelativeLayout; the button
      // order here matches the constructor.
      return new RatingScaleBinding((RelativeLayout) rootView, rb1, rb10, rb2, rb3, rb4, rb5, rb6,
          rb7, rb8, rb9, rgRating, questionText, tvRate);
    }
    // Converts the saved integer id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
