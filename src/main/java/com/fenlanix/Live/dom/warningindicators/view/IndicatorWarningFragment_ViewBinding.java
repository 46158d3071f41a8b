/*
 * Connects IndicatorWarningFragment's eleven view fields and two click handlers to the views under
 * the given root, and unbind undoes those links once. The help button and the SOS view are bound
 * both as typed fields and as debounced click targets that call toggleFabMenu and onSosClick.
 */
package com.fenlanix.Live.dom.warningindicators.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlanix.Live.R;

/**
 * Binds IndicatorWarningFragment's views and click handlers from the given root view (what ButterKnife.bind looks
 * up by name); unbind clears them once.
 */
public class IndicatorWarningFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private IndicatorWarningFragment target;

  private View view_toggleFabMenu;
  private View view_onSosClick;

  public IndicatorWarningFragment_ViewBinding(final IndicatorWarningFragment target, View source) {
    this.target = target;
    // A missing id or mismatched view type throws with the quoted description, so the fragment's
    // layout must contain all eleven views.
    target.clClrDescription = Utils.findRequiredViewAsType(source, R.id.clClrDescription, "field 'clClrDescription'", ConstraintLayout.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
    target.clWICoach = Utils.findRequiredViewAsType(source, R.id.clWICoach, "field 'clWICoach'", ConstraintLayout.class);
    target.fab_help = Utils.findRequiredViewAsType(source, R.id.fab_help, "field 'fab_help'", FloatingActionButton.class);
    target.fl_coach_bg = Utils.findRequiredViewAsType(source, R.id.fl_coach_bg, "field 'fl_coach_bg'", FrameLayout.class);
    // ivSos must be a RelativeLayout in the layout, or the type check fails.
    target.ivSos = Utils.findRequiredViewAsType(source, R.id.ivSos, "field 'ivSos'", RelativeLayout.class);
    target.layout_fab_menu_visual_guide = Utils.findRequiredViewAsType(source, R.id.layout_fab_menu_visual_guide, "field 'layout_fab_menu_visual_guide'", LinearLayout.class);
    target.rvDorraVexList = Utils.findRequiredViewAsType(source, R.id.rvDorraVexList, "field 'rvDorraVexList'", RecyclerView.class);
    target.tlColorItems = Utils.findRequiredViewAsType(source, R.id.tlColorItems, "field 'tlColorItems'", TabLayout.class);
    target.tvDorraVexColorDesc = Utils.findRequiredViewAsType(source, R.id.tvDorraVexColorDesc, "field 'tvDorraVexColorDesc'", AppCompatTextView.class);
    target.tvDorraVexColorName = Utils.findRequiredViewAsType(source, R.id.tvDorraVexColorName, "field 'tvDorraVexColorName'", AppCompatTextView.class);
    view_toggleFabMenu = Utils.findRequiredView(source, R.id.fab_help, "method 'toggleFabMenu'");
    // Debounced, so a quick second tap before the main thread has moved on does not toggle the
    // menu back.
    view_toggleFabMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFabMenu();
      }
    });
    view_onSosClick = Utils.findRequiredView(source, R.id.ivSos, "method 'onSosClick'");
    view_onSosClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSosClick();
      }
    });
  }

  @Override
  public void unbind() {
    IndicatorWarningFragment target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping the view references lets the views be released while the fragment object lives on.
    target.clClrDescription = null;
    target.clParent = null;
    target.clWICoach = null;
    target.fab_help = null;
    target.fl_coach_bg = null;
    target.ivSos = null;
    target.layout_fab_menu_visual_guide = null;
    target.rvDorraVexList = null;
    target.tlColorItems = null;
    target.tvDorraVexColorDesc = null;
    target.tvDorraVexColorName = null;
    // Detaching the listeners removes their captured reference to the fragment.
    view_toggleFabMenu.setOnClickListener(null);
    view_toggleFabMenu = null;
    view_onSosClick.setOnClickListener(null);
    view_onSosClick = null;
  }
}
