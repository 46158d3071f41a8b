/*
 * Connects SOSFragment's three text fields and five click targets to the inflated layout. Cancel
 * and breadcrumbs both call OnclickCancel, and each clickable view is kept in a field so unbind
 * can remove its listener. Every lookup is required, so a missing ID fails at construction, and a
 * second unbind throws.
 */
package com.fenlanix.Live.dom.sos.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

public class SOSFragment_ViewBinding implements Unbinder{
  private SOSFragment target;

  /**
   * Held only so unbind can clear this view's listener.
   */
  private View submitView;

  private View cancelView;

  private View breadCrumbsView;

  private View searchView;

  private View reasonView;

  public SOSFragment_ViewBinding(final SOSFragment target, View source) {
    this.target = target;

    View view;
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'tvReason'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDot = Utils.findRequiredViewAsType(source, R.id.tv_address_dot, "field 'tvAddressDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'OnclickSubmit'");
    submitView = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the current one
    // has been handled and the main thread runs again, so a double tap on submit calls
    // OnclickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'OnclickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBreadCrumbs, "method 'OnclickCancel'");
    breadCrumbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_location, "method 'OnclickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reason, "method 'OnclickReason'");
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnclickReason();
      }
    });
  }

  @Override
  public void unbind() {
    SOSFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvAddress = null;
    target.tvAddressDot = null;

    // Removing the listeners lets the views drop their references to the fragment once it is
    // unbound.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    breadCrumbsView.setOnClickListener(null);
    breadCrumbsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
  }
}
