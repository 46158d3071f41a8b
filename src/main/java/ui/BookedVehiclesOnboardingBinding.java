/*
 * Gives typed, null-checked access to the views of the layout
 * activity_companion_onboarding_new_booked_vehicles. Both inflate overloads end in bind. bind
 * looks up every required child of the root by id, turns the bg_layout subtree into a nested
 * FrameRootBinding, and only then builds the holder, so a returned instance never carries a
 * missing view. When a child is absent, bind throws instead of returning a partial object, and the
 * final fields never change after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>activity_companion_onboarding_new_booked_vehicles</code>.
 */
public final class BookedVehiclesOnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bg_layout subtree, built by FrameRootBinding.bind rather than stored as
   * a bare view.
   */
  @NonNull
  public final FrameRootBinding bgLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Filled from the view with id onboardingBokkedVehicleViewPager; the field name and the id
   * differ, so search by the id when changing the layout.
   */
  @NonNull
  public final ViewPager2 onboardingGaldaLinViewPager;

  /**
   * Private, so instances come only from bind, after each lookup there has succeeded.
   */
  private BookedVehiclesOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameRootBinding bgLayout, @NonNull TextView btnNext, @NonNull TextView btnSkip,
      @NonNull LinearLayout indicatorContainer, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ViewPager2 onboardingGaldaLinViewPager) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicatorContainer = indicatorContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.onboardingGaldaLinViewPager = onboardingGaldaLinViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedVehiclesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  
  public static BookedVehiclesOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root (true would return parent), while a
    // non-null parent still supplies layout params; attaching by hand afterwards keeps bind
    // working on the layout root.
    View root = inflater.inflate(R.layout.activity_companion_onboarding_new_booked_vehicles, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedVehiclesOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every break leaves this labelled block before the return and lands on the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }
      FrameRootBinding binding_bgLayout = FrameRootBinding.bind(bgLayout);

      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.onboardingBokkedVehicleViewPager;
      ViewPager2 onboardingGaldaLinViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (onboardingGaldaLinViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all children exist.
      return new BookedVehiclesOnboardingBinding((ConstraintLayout) rootView, binding_bgLayout,
          btnNext, btnSkip, indicatorContainer, iv1, iv2, iv3, onboardingGaldaLinViewPager);
    }
    // getResourceName maps the numeric id to its full name, so if btn_skip were absent the message
    // would end in id/btn_skip, and later ids such as iv1 would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
