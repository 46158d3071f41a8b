/*
 * Looks up views in a HomeFragment layout, stores them in the fragment's fields, and attaches
 * click listeners that forward to the fragment's handler methods. The constructor does all binding
 * in one pass over the source view, and any missing or wrongly typed view stops it with an
 * exception. Eleven clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners and clear the fifteen view fields it set on the fragment. The binding
 * holds the target reference until unbind, which may run only once.
 */
package com.fenlanix.Live.dom.home.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it both as the object to clear and as the
   * sign that clearing has not happened yet.
   */
  private HomeFragment target;

  /**
   * This field and the ten View fields below hold only what unbind needs to remove click
   * listeners; apart from the close icon, none of these views is also stored on the fragment.
   */
  private View viewClose;

  private View viewThreeSixty;

  private View viewAr;

  private View viewSkip;

  private View viewUpdate;

  private View viewBookMark;

  private View viewLanvoTra;

  private View viewWarningIndicators;

  private View viewMic;

  private View viewAlmeTor;

  private View viewPdf;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the given class, so a layout change that drops or
    // retypes a view fails here, at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llVpCountDots = Utils.findRequiredViewAsType(source, R.id.ll_vp_count_dots, "field 'llVpCountDots'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    // Ids and field names differ here: recycler_WarningIndicators fills recyelerFilterList, as
    // clSearchList fills clSearch and tvVisulGuide fills tvAlmetor, so renaming either side means
    // checking both.
    target.recyelerFilterList = Utils.findRequiredViewAsType(source, R.id.recycler_WarningIndicators, "field 'recyelerFilterList'", RecyclerView.class);
    target.linearMenu = Utils.findRequiredViewAsType(source, R.id.linearMenu, "field 'linearMenu'", LinearLayout.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.clSearchList, "field 'clSearch'", ConstraintLayout.class);
    target.tvIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.tvIndicatorWarning, "field 'tvIndicatorWarning'", AppCompatTextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", AppCompatTextView.class);
    target.tvAlmetor = Utils.findRequiredViewAsType(source, R.id.tvVisulGuide, "field 'tvAlmetor'", AppCompatTextView.class);
    target.ivBackSlashVG = Utils.findRequiredViewAsType(source, R.id.ivBackSlashVG, "field 'ivBackSlashVG'", AppCompatImageView.class);
    target.ivBackSlash = Utils.findRequiredViewAsType(source, R.id.ivBackSlash, "field 'ivBackSlash'", AppCompatImageView.class);
    // The close icon is both a fragment field and a click target, so it is found once as a plain
    // View, then cast for the field and kept in viewClose for the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickOfClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    viewClose = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after any
    // click, further clicks on these views are ignored until the main thread re-enables it; a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOfClose();
      }
    });
    target.recycler_visual_guide = Utils.findRequiredViewAsType(source, R.id.recycler_visual_guide, "field 'recycler_visual_guide'", RecyclerView.class);
    target.tvManual = Utils.findRequiredViewAsType(source, R.id.tvManual, "field 'tvManual'", AppCompatTextView.class);
    target.clUpdateAvailable = Utils.findRequiredViewAsType(source, R.id.clUpdateAvailable, "field 'clUpdateAvailable'", ConstraintLayout.class);
    // Views bound only for clicks, like lThreeSixty, are found without a type check, since
    // findRequiredView requires only that the id exists.
    view = Utils.findRequiredView(source, R.id.lThreeSixty, "method 'onClickThreeSixty'");
    viewThreeSixty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickThreeSixty();
      }
    });
    // lAR has no handler of its own name; it goes to OnclickCommon, as lLanvoTra goes to
    // OnclickQuickHelp.
    view = Utils.findRequiredView(source, R.id.lAR, "method 'OnclickCommon'");
    viewAr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onClickSkip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onClickUpdate'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.lBookMark, "method 'OnBookMarkClick'");
    viewBookMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnBookMarkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lLanvoTra, "method 'OnclickQuickHelp'");
    viewLanvoTra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickQuickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.lWarningIndicators, "method 'onClickWI'");
    viewWarningIndicators = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWI();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic, "method 'onClickVoice'");
    viewMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.lAlmeTor, "method 'OnclickAlmeTor'");
    viewAlmeTor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickAlmeTor();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pdf, "method 'OnclickPDF'");
    viewPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickPDF();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each fragment field leaves the fragment with no references to this layout's views
    // after unbinding.
    target.viewPager = null;
    target.llVpCountDots = null;
    target.editSearch = null;
    target.recyelerFilterList = null;
    target.linearMenu = null;
    target.clSearch = null;
    target.tvIndicatorWarning = null;
    target.tvNoData = null;
    target.tvAlmetor = null;
    target.ivBackSlashVG = null;
    target.ivBackSlash = null;
    target.ivClose = null;
    target.recycler_visual_guide = null;
    target.tvManual = null;
    target.clUpdateAvailable = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would otherwise stay attached to its view.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewThreeSixty.setOnClickListener(null);
    viewThreeSixty = null;
    viewAr.setOnClickListener(null);
    viewAr = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewBookMark.setOnClickListener(null);
    viewBookMark = null;
    viewLanvoTra.setOnClickListener(null);
    viewLanvoTra = null;
    viewWarningIndicators.setOnClickListener(null);
    viewWarningIndicators = null;
    viewMic.setOnClickListener(null);
    viewMic = null;
    viewAlmeTor.setOnClickListener(null);
    viewAlmeTor = null;
    viewPdf.setOnClickListener(null);
    viewPdf = null;
  }
}
