/*
 * Holds direct references to the views of the activity_companion_home layout, so callers need not
 * look them up by ID. The inflate methods build the view tree and pass its root to bind. bind
 * finds each required child under that root in a fixed order and wraps five of them in their own
 * binding types. It then hands everything to the private constructor. If a required child is
 * absent, bind stops at the first one and throws with its resource name, so a returned binding
 * never holds a null direct view.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlanix.Live.R;

public final class CompanionHomeBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed as RelativeLayout
   * because bind casts the root view to that class.
   */
  private final RelativeLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final ConstraintLayout clHomeNudge;

  public final ConstraintLayout clVpIndicator;

  public final FrameLayout fcvLoginFragment;

  public final FrameLayout fcvMobileNumberMismatch;

  /**
   * Holds a nested binding rather than the raw view: VehicleHomeBinding.bind builds it from the
   * child with ID header_layout, and that child's own views are reached through it.
   */
  public final VehicleHomeBinding headerLayout;

  public final HorizontalScrollView hsvAlsoExplore;

  public final ImageView imgShimBanner;

  public final AppCompatImageView ivVehicle;

  public final RelativeLayout layoutAddVehicle;

  /**
   * Like headerLayout, this field and the next three nested-binding fields hold objects built from
   * the child found under the matching ID, not the child view itself.
   */
  public final AddOnsBinding llBookedAlsoExplore;

  public final VehicleServicesBinding llBookedMenuTile;

  public final LinearLayout llMenuTile;

  public final VehicleServicesBinding2 llOwnedAlsoExplore;

  public final ServiceCardsBinding llOwnedMenuTile;

  public final LinearLayout llVehicleDetails;

  public final LinearLayout llVpCountDots;

  public final RelativeLayout rlBgAddVehicle;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvAlsoExplore;

  public final TextView tvQuickActions;

  public final TextView tvSkipNudge;

  public final TextView tvVehicleName;

  public final TextView tvVehicleVariant;

  public final View viewLine;

  public final ViewPager vpBanner;

  public final WebView wvHomeNudge;

  /**
   * Private, so instances come only from bind, after every direct view has passed its null check;
   * it only stores its arguments and does no lookups of its own.
   */
  private CompanionHomeBinding(RelativeLayout rootView,
      BottomNavigationView bottomNavigationView, ConstraintLayout clHomeNudge,
      ConstraintLayout clVpIndicator, FrameLayout fcvLoginFragment,
      FrameLayout fcvMobileNumberMismatch, VehicleHomeBinding headerLayout,
      HorizontalScrollView hsvAlsoExplore, ImageView imgShimBanner,
      AppCompatImageView ivVehicle, RelativeLayout layoutAddVehicle,
      AddOnsBinding llBookedAlsoExplore, VehicleServicesBinding llBookedMenuTile,
      LinearLayout llMenuTile, VehicleServicesBinding2 llOwnedAlsoExplore,
      ServiceCardsBinding llOwnedMenuTile, LinearLayout llVehicleDetails,
      LinearLayout llVpCountDots, RelativeLayout rlBgAddVehicle,
      ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      TextView tvAlsoExplore, TextView tvQuickActions,
      TextView tvSkipNudge, TextView tvVehicleName,
      TextView tvVehicleVariant, View viewLine, ViewPager vpBanner,
      WebView wvHomeNudge) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.clHomeNudge = clHomeNudge;
    this.clVpIndicator = clVpIndicator;
    this.fcvLoginFragment = fcvLoginFragment;
    this.fcvMobileNumberMismatch = fcvMobileNumberMismatch;
    this.headerLayout = headerLayout;
    this.hsvAlsoExplore = hsvAlsoExplore;
    this.imgShimBanner = imgShimBanner;
    this.ivVehicle = ivVehicle;
    this.layoutAddVehicle = layoutAddVehicle;
    this.llBookedAlsoExplore = llBookedAlsoExplore;
    this.llBookedMenuTile = llBookedMenuTile;
    this.llMenuTile = llMenuTile;
    this.llOwnedAlsoExplore = llOwnedAlsoExplore;
    this.llOwnedMenuTile = llOwnedMenuTile;
    this.llVehicleDetails = llVehicleDetails;
    this.llVpCountDots = llVpCountDots;
    this.rlBgAddVehicle = rlBgAddVehicle;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.tvAlsoExplore = tvAlsoExplore;
    this.tvQuickActions = tvQuickActions;
    this.tvSkipNudge = tvSkipNudge;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleVariant = tvVehicleVariant;
    this.viewLine = viewLine;
    this.vpBanner = vpBanner;
    this.wvHomeNudge = wvHomeNudge;
  }

  /**
   * Returns the same root view that bind received, so the caller can attach or show the whole
   * tree.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attaching; with no parent, the root's layout attributes
   * are not turned into LayoutParams, and the caller must attach the root itself.
   */
  public static CompanionHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanionHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
    // LayoutParams and inflate returns the layout's own root rather than the parent; bind needs
    // that root, and passing the parent would fail the RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_companion_home, parent, false);
    // Attaching is done here by hand; parent must be non-null when attachToParent is true, or the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  public static CompanionHomeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // below. id is assigned before each lookup, so after a break it still holds the ID that was
    // not found. For example, if bottom_navigation_view is found but cl_home_nudge is not, the
    // second check breaks with id equal to R.id.cl_home_nudge.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cl_home_nudge;
      ConstraintLayout clHomeNudge = ViewBindings.findChildViewById(rootView, id);
      if (clHomeNudge == null) {
        break missingId;
      }

      id = R.id.cl_vp_indicator;
      ConstraintLayout clVpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clVpIndicator == null) {
        break missingId;
      }

      id = R.id.fcv_login_fragment;
      FrameLayout fcvLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcvLoginFragment == null) {
        break missingId;
      }

      id = R.id.fcv_mobile_number_mismatch;
      FrameLayout fcvMobileNumberMismatch = ViewBindings.findChildViewById(rootView, id);
      if (fcvMobileNumberMismatch == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Looked up as a plain View because it is only null-checked here; VehicleHomeBinding.bind
      // then resolves the views inside it.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before the remaining children are checked,
      // so any exception it throws propagates before a later missing ID here could be reported.
      VehicleHomeBinding binding_headerLayout = VehicleHomeBinding.bind(headerLayout);

      id = R.id.hsv_also_explore;
      HorizontalScrollView hsvAlsoExplore = ViewBindings.findChildViewById(rootView, id);
      if (hsvAlsoExplore == null) {
        break missingId;
      }

      id = R.id.img_shim_banner;
      ImageView imgShimBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgShimBanner == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_add_vehicle;
      RelativeLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicle == null) {
        break missingId;
      }

      id = R.id.ll_booked_also_explore;
      // Same pattern as header_layout: the raw view is only null-checked, then AddOnsBinding is
      // built from it on the next line.
      View llBookedAlsoExplore = ViewBindings.findChildViewById(rootView, id);
      if (llBookedAlsoExplore == null) {
        break missingId;
      }
      AddOnsBinding binding_llBookedAlsoExplore = AddOnsBinding.bind(llBookedAlsoExplore);

      id = R.id.ll_booked_menu_tile;
      View llBookedMenuTile = ViewBindings.findChildViewById(rootView, id);
      if (llBookedMenuTile == null) {
        break missingId;
      }
      VehicleServicesBinding binding_llBookedMenuTile = VehicleServicesBinding.bind(llBookedMenuTile);

      id = R.id.ll_menu_tile;
      LinearLayout llMenuTile = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTile == null) {
        break missingId;
      }

      id = R.id.ll_owned_also_explore;
      View llOwnedAlsoExplore = ViewBindings.findChildViewById(rootView, id);
      if (llOwnedAlsoExplore == null) {
        break missingId;
      }
      VehicleServicesBinding2 binding_llOwnedAlsoExplore = VehicleServicesBinding2.bind(llOwnedAlsoExplore);

      id = R.id.ll_owned_menu_tile;
      View llOwnedMenuTile = ViewBindings.findChildViewById(rootView, id);
      if (llOwnedMenuTile == null) {
        break missingId;
      }
      ServiceCardsBinding binding_llOwnedMenuTile = ServiceCardsBinding.bind(llOwnedMenuTile);

      id = R.id.ll_vehicle_details;
      LinearLayout llVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      id = R.id.ll_vp_count_dots;
      LinearLayout llVpCountDots = ViewBindings.findChildViewById(rootView, id);
      if (llVpCountDots == null) {
        break missingId;
      }

      id = R.id.rl_bg_add_vehicle;
      RelativeLayout rlBgAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rlBgAddVehicle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_also_explore;
      TextView tvAlsoExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlsoExplore == null) {
        break missingId;
      }

      id = R.id.tv_quick_actions;
      TextView tvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickActions == null) {
        break missingId;
      }

      id = R.id.tv_skip_nudge;
      TextView tvSkipNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipNudge == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_variant;
      TextView tvVehicleVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleVariant == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed only as View, so it needs no cast to a narrower class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.wv_home_nudge;
      WebView wvHomeNudge = ViewBindings.findChildViewById(rootView, id);
      if (wvHomeNudge == null) {
        break missingId;
      }

      // Reached only when every check passed. The cast throws ClassCastException if the root is
      // not a RelativeLayout, and the nested bindings are passed in place of their raw views.
      return new CompanionHomeBinding((RelativeLayout) rootView, bottomNavigationView,
          clHomeNudge, clVpIndicator, fcvLoginFragment, fcvMobileNumberMismatch,
          binding_headerLayout, hsvAlsoExplore, imgShimBanner, ivVehicle, layoutAddVehicle,
          binding_llBookedAlsoExplore, binding_llBookedMenuTile, llMenuTile,
          binding_llOwnedAlsoExplore, binding_llOwnedMenuTile, llVehicleDetails, llVpCountDots,
          rlBgAddVehicle, scrollView, shimmerLayout, tvAlsoExplore, tvQuickActions, tvSkipNudge,
          tvVehicleName, tvVehicleVariant, viewLine, vpBanner, wvHomeNudge);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // for example one ending in id/cl_home_nudge.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception
    // naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
