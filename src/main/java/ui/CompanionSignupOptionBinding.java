/*
 * Wraps the views of the companion sign-up option screen, built either by inflating its layout or
 * by binding an existing view tree. inflate inflates without attaching, adds the root to parent
 * itself when asked, and passes the result to bind. bind resolves five required children by id and
 * reuses the root as the container field. It throws on the first missing id, so callers never
 * receive a partly bound object.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class CompanionSignupOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCompanionBackToLogin;

  @NonNull
  public final TextView btnCompanionGaldaLin;

  @NonNull
  public final TextView btnCompanionOwnVehicle;

  /**
   * Same object as the root, typed as ConstraintLayout; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCompanionSignup;

  @NonNull
  public final TextView tvTellUsAboutVehicle;

  private CompanionSignupOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompanionBackToLogin, @NonNull TextView btnCompanionGaldaLin,
      @NonNull TextView btnCompanionOwnVehicle, @NonNull ConstraintLayout container,
      @NonNull TextView tvCompanionSignup, @NonNull TextView tvTellUsAboutVehicle) {
    this.rootView = rootView;
    this.btnCompanionBackToLogin = btnCompanionBackToLogin;
    this.btnCompanionGaldaLin = btnCompanionGaldaLin;
    this.btnCompanionOwnVehicle = btnCompanionOwnVehicle;
    this.container = container;
    this.tvCompanionSignup = tvCompanionSignup;
    this.tvTellUsAboutVehicle = tvTellUsAboutVehicle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to inflate lets the layout take its LayoutParams from parent without being added
   * to it. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CompanionSignupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_signup_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionSignupOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Reaching the end of this block without a break means every lookup succeeded; a break jumps
    // past the return to the error report.
    missingId: {
      id = R.id.btn_companion_back_to_login;
      TextView btnCompanionBackToLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionBackToLogin == null) {
        break missingId;
      }

      // The id names differ from the field names: booked_a_mahindra is stored in
      // btnCompanionGaldaLin and own_a_mahindra in btnCompanionOwnVehicle.
      id = R.id.btn_companion_booked_a_mahindra;
      TextView btnCompanionGaldaLin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionGaldaLin == null) {
        break missingId;
      }

      id = R.id.btn_companion_own_a_mahindra;
      TextView btnCompanionOwnVehicle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionOwnVehicle == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value, and this step can never be the one
      // reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_companion_signup;
      TextView tvCompanionSignup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionSignup == null) {
        break missingId;
      }

      id = R.id.tv_tell_us_about_mahindra;
      TextView tvTellUsAboutVehicle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsAboutVehicle == null) {
        break missingId;
      }

      // The cast fails if the inflated root is not a ConstraintLayout.
      return new CompanionSignupOptionBinding((ConstraintLayout) rootView,
          btnCompanionBackToLogin, btnCompanionGaldaLin, btnCompanionOwnVehicle, container,
          tvCompanionSignup, tvTellUsAboutVehicle);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
