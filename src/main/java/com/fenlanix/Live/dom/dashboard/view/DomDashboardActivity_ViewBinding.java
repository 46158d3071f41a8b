/*
 * Connects DomDashboardActivity's view fields and click handlers to a layout. The constructor
 * looks up each view by id in the source view and stores it on the activity. For clickable views
 * it also keeps the view in a private field and attaches a debouncing listener that calls an
 * activity method. unbind reverses this: it first clears the activity's fields, then detaches each
 * stored listener. The constructor must run before unbind, and unbind may run only once.
 */
package com.fenlanix.Live.dom.dashboard.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DomDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private DomDashboardActivity target;

  /**
   * Each of these private View fields is kept only so unbind can remove that view's listener
   * later.
   */
  private View hamburgerView;

  private View homeView;

  private View clVehicleVariantView;

  private View bookmarkView;

  private View layoutCrossView;

  private View rlHamburgerView;

  private View backArrowView;

  private View deleteView;

  /**
   * A missing id, or a view of the wrong class, makes the Utils lookups throw, so the layout must
   * contain every id bound here.
   */
  public DomDashboardActivity_ViewBinding(final DomDashboardActivity target, View source) {
    this.target = target;

    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", AppCompatTextView.class);
    target.tvVariant = Utils.findRequiredViewAsType(source, R.id.tv_variant, "field 'tvVariant'", AppCompatTextView.class);
    // The viewRed field is bound to the layout id named view and taken as a plain View, with no
    // cast.
    target.viewRed = Utils.findRequiredView(source, R.id.view, "field 'viewRed'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.clNodata = Utils.findRequiredViewAsType(source, R.id.clNodata, "field 'clNodata'", ConstraintLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // Reused for every view that needs both a field and a listener, since the same found View
    // serves both.
    View view;
    // The description string appears in the error message if the id is not found.
    view = Utils.findRequiredView(source, R.id.ivHamburger, "field 'ivHamburger' and method 'onClickHamburger'");
    target.ivHamburger = Utils.castView(view, R.id.ivHamburger, "field 'ivHamburger'", AppCompatImageView.class);
    hamburgerView = view;
    // The debouncing listener keeps a rapid second tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHamburger();
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivHome, "field 'ivHome' and method 'onClickHome'");
    target.ivHome = Utils.castView(view, R.id.ivHome, "field 'ivHome'", AppCompatImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome();
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawerList'", RecyclerView.class);
    target.constraintDrawer = Utils.findRequiredViewAsType(source, R.id.constraintDrawer, "field 'constraintDrawer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.clVehicleVariant, "field 'clVehicleVariant' and method 'OnClickOpenBottomSheet'");
    target.clVehicleVariant = Utils.castView(view, R.id.clVehicleVariant, "field 'clVehicleVariant'", ConstraintLayout.class);
    clVehicleVariantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOpenBottomSheet();
      }
    });
    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionTitle'", AppCompatTextView.class);
    target.tvBreadcrumb = Utils.findRequiredViewAsType(source, R.id.tv_bread_crumb, "field 'tvBreadcrumb'", AppCompatTextView.class);
    target.tvModelCode = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModelCode'", AppCompatTextView.class);
    target.tv_variant_hamburger = Utils.findRequiredViewAsType(source, R.id.tv_variant_hamburger, "field 'tv_variant_hamburger'", AppCompatTextView.class);
    target.lActionBar = Utils.findRequiredViewAsType(source, R.id.cl_action_bar, "field 'lActionBar'", ConstraintLayout.class);
    // The bookmark is cast to AppCompatCheckBox and also given a click listener, so a tap toggles
    // the box's checked state before OnclickBookMark runs.
    view = Utils.findRequiredView(source, R.id.iv_bookmark, "field 'ivBookmark' and method 'OnclickBookMark'");
    target.ivBookmark = Utils.castView(view, R.id.iv_bookmark, "field 'ivBookmark'", AppCompatCheckBox.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnclickBookMark();
      }
    });
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", AppCompatImageView.class);
    target.clDashboard = Utils.findRequiredViewAsType(source, R.id.cl_dashboard, "field 'clDashboard'", ConstraintLayout.class);
    target.fl_coach = Utils.findRequiredViewAsType(source, R.id.fl_coach, "field 'fl_coach'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivBanner'", AppCompatImageView.class);
    // Tapping layoutCross calls closeHamburger, the counterpart of the two hamburger views.
    view = Utils.findRequiredView(source, R.id.layoutCross, "field 'layoutCross' and method 'closeHamburger'");
    target.layoutCross = Utils.castView(view, R.id.layoutCross, "field 'layoutCross'", RelativeLayout.class);
    layoutCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeHamburger();
      }
    });
    // rlHamburger and ivHamburger both call onClickHamburger, so a tap on either runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.rlHamburger, "field 'rlHamburger' and method 'onClickHamburger'");
    target.rlHamburger = Utils.castView(view, R.id.rlHamburger, "field 'rlHamburger'", RelativeLayout.class);
    rlHamburgerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHamburger();
      }
    });
    // The back arrow and the delete icon get only a listener and no field on the activity, so they
    // are found with findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onBackClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_delete, "method 'onClickDeleteVehicle'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteVehicle();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    DomDashboardActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not reached after unbind.
    target.tvVehicleName = null;
    target.tvVariant = null;
    target.viewRed = null;
    target.webView = null;
    target.clNodata = null;
    target.frameLayout = null;
    target.ivHamburger = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.ivHome = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.constraintDrawer = null;
    target.clVehicleVariant = null;
    target.tvActionTitle = null;
    target.tvBreadcrumb = null;
    target.tvModelCode = null;
    target.tv_variant_hamburger = null;
    target.lActionBar = null;
    target.ivBookmark = null;
    target.ivDownArrow = null;
    target.clDashboard = null;
    target.fl_coach = null;
    target.ivBanner = null;
    target.layoutCross = null;
    target.rlHamburger = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the views
    // from keeping the activity reachable.
    hamburgerView.setOnClickListener(null);
    hamburgerView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    clVehicleVariantView.setOnClickListener(null);
    clVehicleVariantView = null;
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    layoutCrossView.setOnClickListener(null);
    layoutCrossView = null;
    rlHamburgerView.setOnClickListener(null);
    rlHamburgerView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
