/*
 * Gives typed access to the views of the layout activity_companion_onboarding: a fragment
 * container, two guidelines, two images and a nested background binding. inflate builds the tree
 * and passes its root to bind. bind checks each required id in a fixed order, wraps bg_layout in a
 * FrameRootBinding, and constructs the holder only when all ids are present; otherwise it throws.
 * The fields are final and set once, so one binding matches one inflated tree.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>activity_companion_onboarding</code>.
 */
public final class CompanionOnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameRootBinding bgLayout;

  /**
   * Holds the FragmentContainerView under id fcv_login_fragment; nothing in this binding chooses
   * or adds the fragment it shows.
   */
  @NonNull
  public final FragmentContainerView fcvLoginFragment;

  @NonNull
  public final Guideline guideTwelvePercent;

  @NonNull
  public final Guideline guideTwotwoPercent;

  @NonNull
  public final ImageView ivMahindraLogo;

  @NonNull
  public final ImageView ivWyhIcon;

  private CompanionOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameRootBinding bgLayout, @NonNull FragmentContainerView fcvLoginFragment,
      @NonNull Guideline guideTwelvePercent, @NonNull Guideline guideTwotwoPercent,
      @NonNull ImageView ivMahindraLogo, @NonNull ImageView ivWyhIcon) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.fcvLoginFragment = fcvLoginFragment;
    this.guideTwelvePercent = guideTwelvePercent;
    this.guideTwotwoPercent = guideTwotwoPercent;
    this.ivMahindraLogo = ivMahindraLogo;
    this.ivWyhIcon = ivWyhIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  
  public static CompanionOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; the
    // optional attach below then adds that same root.
    View root = inflater.inflate(R.layout.activity_companion_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from here skips the constructor call and reaches the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }
      // bg_layout is bound as a nested FrameRootBinding right after being found, before
      // fcv_login_fragment is checked.
      FrameRootBinding binding_bgLayout = FrameRootBinding.bind(bgLayout);

      id = R.id.fcv_login_fragment;
      FragmentContainerView fcvLoginFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvLoginFragment == null) {
        break missingId;
      }

      // Guidelines are looked up and cast like any other child, so each guideline id must exist in
      // the layout even though a Guideline draws nothing.
      id = R.id.guide_twelve_percent;
      Guideline guideTwelvePercent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTwelvePercent == null) {
        break missingId;
      }

      id = R.id.guide_twotwo_percent;
      Guideline guideTwotwoPercent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTwotwoPercent == null) {
        break missingId;
      }

      id = R.id.iv_mahindra_logo;
      ImageView ivMahindraLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMahindraLogo == null) {
        break missingId;
      }

      id = R.id.iv_wyh_icon;
      ImageView ivWyhIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWyhIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes the layout root is a
      // ConstraintLayout.
      return new CompanionOnboardingBinding((ConstraintLayout) rootView, binding_bgLayout,
          fcvLoginFragment, guideTwelvePercent, guideTwotwoPercent, ivMahindraLogo, ivWyhIcon);
    }
    // For example, without iv_wyh_icon every earlier lookup passes, id is left at
    // R.id.iv_wyh_icon, and the message ends with id/iv_wyh_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
