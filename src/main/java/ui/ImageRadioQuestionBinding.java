/*
 * Wraps an already inflated question view with five image radio buttons, their group and a
 * question label, all under a RelativeLayout root. Only bind is offered, so the caller inflates or
 * finds the view first and passes it in. bind looks up seven ids in order and throws naming the
 * first absent one. The id tv_q_text used for questionText is also used by RatingScaleBinding for
 * its question label.
 */
package ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

import xyz.teamgravity.imageradiobutton.GravityImageRadioButton;
import xyz.teamgravity.imageradiobutton.GravityRadioGroup;

public final class ImageRadioQuestionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GravityImageRadioButton gibFive;

  @NonNull
  public final GravityImageRadioButton gibFour;

  @NonNull
  public final GravityImageRadioButton gibOne;

  @NonNull
  public final GravityImageRadioButton gibThree;

  @NonNull
  public final GravityImageRadioButton gibTwo;

  @NonNull
  public final GravityRadioGroup imageButtonGroup;

  @NonNull
  public final TextView questionText;

  /**
   * Buttons arrive in the order five, four, one, three, two, matching bind; all five share a type,
   * so a swap at either end would compile and attach the wrong button to a field.
   */
  private ImageRadioQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull GravityImageRadioButton gibFive, @NonNull GravityImageRadioButton gibFour,
      @NonNull GravityImageRadioButton gibOne, @NonNull GravityImageRadioButton gibThree,
      @NonNull GravityImageRadioButton gibTwo, @NonNull GravityRadioGroup imageButtonGroup,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.gibFive = gibFive;
    this.gibFour = gibFour;
    this.gibOne = gibOne;
    this.gibThree = gibThree;
    this.gibTwo = gibTwo;
    this.imageButtonGroup = imageButtonGroup;
    this.questionText = questionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRadioQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves it holding the missing view's id. A
    // view found under an id but of another class fails its cast with a ClassCastException instead
    // of taking this path.
    missingId: {
      id = R.ViewIds.gib_five;
      GravityImageRadioButton gibFive = (GravityImageRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gibFive == null) {
        break missingId;
      }

      id = R.ViewIds.gib_four;
      GravityImageRadioButton gibFour = (GravityImageRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gibFour == null) {
        break missingId;
      }

      id = R.ViewIds.gib_one;
      GravityImageRadioButton gibOne = (GravityImageRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gibOne == null) {
        break missingId;
      }

      id = R.ViewIds.gib_three;
      GravityImageRadioButton gibThree = (GravityImageRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gibThree == null) {
        break missingId;
      }

      id = R.ViewIds.gib_two;
      GravityImageRadioButton gibTwo = (GravityImageRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gibTwo == null) {
        break missingId;
      }

      id = R.ViewIds.rg_imageButtonGroup;
      GravityRadioGroup imageButtonGroup = (GravityRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonGroup == null) {
        break missingId;
      }

      id = R.ViewIds.tv_q_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RelativeLayout.
      return new ImageRadioQuestionBinding((RelativeLayout) rootView, gibFive, gibFour, gibOne,
          gibThree, gibTwo, imageButtonGroup, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
