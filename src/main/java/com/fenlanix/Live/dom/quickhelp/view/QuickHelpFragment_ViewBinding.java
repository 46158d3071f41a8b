package com.fenlanix.Live.dom.quickhelp.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

/**
 * Binds the fragment's view fields from the inflated layout. Every lookup is required, so a view
 * ID missing from the layout fails at bind time. tvAlmetor is bound from the ID spelled
 * tvVisulGuide.
 */
public class QuickHelpFragment_ViewBinding implements Unbinder{
  private QuickHelpFragment target;

  public QuickHelpFragment_ViewBinding(QuickHelpFragment target, View source) {
    this.target = target;

    target.tvIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.tvIndicatorWarning, "field 'tvIndicatorWarning'", AppCompatTextView.class);
    target.recycler_visual_guide = Utils.findRequiredViewAsType(source, R.id.recycler_visual_guide, "field 'recycler_visual_guide'", RecyclerView.class);
    target.recycler_WarningIndicators = Utils.findRequiredViewAsType(source, R.id.recycler_WarningIndicators, "field 'recycler_WarningIndicators'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", AppCompatTextView.class);
    target.tvAlmetor = Utils.findRequiredViewAsType(source, R.id.tvVisulGuide, "field 'tvAlmetor'", AppCompatTextView.class);
  }

  /**
   * Works once only: a second call throws because target is already cleared. Fields are nulled so
   * the fragment holds no views after unbind.
   */
  @Override
  public void unbind() {
    QuickHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndicatorWarning = null;
    target.recycler_visual_guide = null;
    target.recycler_WarningIndicators = null;
    target.tvNoData = null;
    target.tvAlmetor = null;
  }
}
