/*
 * Connects ThreeSixtyActivity's view fields and click handlers to views found under the given
 * root, and later undoes every link. The constructor fills eighteen fields by id and type, then
 * attaches a debouncing click listener to nine views, keeping each clicked view in its own field.
 * unbind nulls target first, clears the fields and detaches the listeners, so it succeeds only
 * once per binding.
 */
package com.fenlanix.Live.dom.threesixty.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlanix.Live.R;

/**
 * Binds ThreeSixtyActivity's views and click handlers from the given root view (what ButterKnife.bind looks
 * up by name); unbind clears them once.
 */
public class ThreeSixtyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private ThreeSixtyActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners; each is looked up by id again
   * rather than taken from the typed fields.
   */
  private View view_OnclickCoachMark;
  private View view_onClickBack;
  private View view_onClickExterior;
  private View view_onClickInterior;
  private View view_onClickInteriorExterior;
  private View view_onClickCancelDownload;
  private View view_onClickPause;
  private View view_btnUpdate;
  private View view_btnSkip;

  public ThreeSixtyActivity_ViewBinding(final ThreeSixtyActivity target, View source) {
    this.target = target;
    // Each lookup throws with the quoted field description when the id is absent or the view has
    // another type, so the layout must hold all these ids.
    target.webThreeSixty = Utils.findRequiredViewAsType(source, R.id.webThreeSixty, "field 'webThreeSixty'", WebView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", AppCompatTextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivBackAction = Utils.findRequiredViewAsType(source, R.id.ivBackAction, "field 'ivBackAction'", AppCompatImageView.class);
    target.ivInteriorExterior = Utils.findRequiredViewAsType(source, R.id.ivInteriorExterior, "field 'ivInteriorExterior'", AppCompatImageView.class);
    target.clInteriorExterior = Utils.findRequiredViewAsType(source, R.id.clInteriorExterior, "field 'clInteriorExterior'", ConstraintLayout.class);
    target.clDownload = Utils.findRequiredViewAsType(source, R.id.clDownload, "field 'clDownload'", ConstraintLayout.class);
    target.tvdownloadCount = Utils.findRequiredViewAsType(source, R.id.tvdownloadCount, "field 'tvdownloadCount'", AppCompatTextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", AppCompatTextView.class);
    target.layPauseCancel = Utils.findRequiredViewAsType(source, R.id.layPauseCancel, "field 'layPauseCancel'", LinearLayout.class);
    // The coach-mark layout is bound both as this field and, below, as a click target.
    target.l_coach_mark = Utils.findRequiredViewAsType(source, R.id.l_coach_mark, "field 'l_coach_mark'", ConstraintLayout.class);
    target.linTab = Utils.findRequiredViewAsType(source, R.id.linTab, "field 'linTab'", LinearLayout.class);
    target.tvExterior = Utils.findRequiredViewAsType(source, R.id.tvExterior, "field 'tvExterior'", AppCompatTextView.class);
    target.tvInterior = Utils.findRequiredViewAsType(source, R.id.tvInterior, "field 'tvInterior'", AppCompatTextView.class);
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.ivPause, "field 'ivPause'", AppCompatImageView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btnSkip'", AppCompatButton.class);
    target.clUpdateAvailable = Utils.findRequiredViewAsType(source, R.id.clUpdateAvailable, "field 'clUpdateAvailable'", ConstraintLayout.class);
    // findRequiredView checks only presence, not type, since a click handler needs only a View.
    view_OnclickCoachMark = Utils.findRequiredView(source, R.id.l_coach_mark, "method 'OnclickCoachMark'");
    // The debouncing listener drops further clicks until the main thread has moved on from the
    // last handled one, across all such listeners, so a double tap runs the handler once.
    view_OnclickCoachMark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls through the captured target, so it keeps the activity reachable until
        // unbind removes it.
        target.OnclickCoachMark();
      }
    });
    view_onClickBack = Utils.findRequiredView(source, R.id.ivBackAction, "method 'onClickBack'");
    view_onClickBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view_onClickExterior = Utils.findRequiredView(source, R.id.tvExterior, "method 'onClickExterior'");
    view_onClickExterior.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExterior();
      }
    });
    view_onClickInterior = Utils.findRequiredView(source, R.id.tvInterior, "method 'onClickInterior'");
    view_onClickInterior.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInterior();
      }
    });
    view_onClickInteriorExterior = Utils.findRequiredView(source, R.id.ivInteriorExterior, "method 'onClickInteriorExterior'");
    view_onClickInteriorExterior.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInteriorExterior();
      }
    });
    // ivCancel, and btnUpdate below, are click targets only; no field is bound to them.
    view_onClickCancelDownload = Utils.findRequiredView(source, R.id.ivCancel, "method 'onClickCancelDownload'");
    view_onClickCancelDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelDownload();
      }
    });
    view_onClickPause = Utils.findRequiredView(source, R.id.ivPause, "method 'onClickPause'");
    view_onClickPause.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPause();
      }
    });
    view_btnUpdate = Utils.findRequiredView(source, R.id.btnUpdate, "method 'btnUpdate'");
    view_btnUpdate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUpdate();
      }
    });
    // btnSkip is bound twice, as the typed field and as this click target; both refer to the same
    // view.
    view_btnSkip = Utils.findRequiredView(source, R.id.btnSkip, "method 'btnSkip'");
    view_btnSkip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSkip();
      }
    });
  }

  @Override
  public void unbind() {
    ThreeSixtyActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding counts as spent even if a later step throws.
    this.target = null;
    // Dropping these references leaves the activity holding none of its views.
    target.webThreeSixty = null;
    target.tvPercent = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.ivBackAction = null;
    target.ivInteriorExterior = null;
    target.clInteriorExterior = null;
    target.clDownload = null;
    target.tvdownloadCount = null;
    target.tvFileSize = null;
    target.layPauseCancel = null;
    target.l_coach_mark = null;
    target.linTab = null;
    target.tvExterior = null;
    target.tvInterior = null;
    target.ivPause = null;
    target.btnSkip = null;
    target.clUpdateAvailable = null;
    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener held.
    view_OnclickCoachMark.setOnClickListener(null);
    view_OnclickCoachMark = null;
    view_onClickBack.setOnClickListener(null);
    view_onClickBack = null;
    view_onClickExterior.setOnClickListener(null);
    view_onClickExterior = null;
    view_onClickInterior.setOnClickListener(null);
    view_onClickInterior = null;
    view_onClickInteriorExterior.setOnClickListener(null);
    view_onClickInteriorExterior = null;
    view_onClickCancelDownload.setOnClickListener(null);
    view_onClickCancelDownload = null;
    view_onClickPause.setOnClickListener(null);
    view_onClickPause = null;
    view_btnUpdate.setOnClickListener(null);
    view_btnUpdate = null;
    view_btnSkip.setOnClickListener(null);
    view_btnSkip = null;
  }
}
