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

import i3.b_2;
import i3.c_2;

/**
 * Binds HomeFragment's views and click handlers from the given root view. unbind must be called
 * once to drop every reference this sets.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept so unbind can clear its listener. The listeners capture target and
   * would keep the fragment reachable for as long as the view holds them.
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
    // The quoted text names the fragment field or method being bound; keep it in step when
    // renaming members of HomeFragment.
    target.viewPager = c_2.c(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llVpCountDots = c_2.c(source, R.id.ll_vp_count_dots, "field 'llVpCountDots'", LinearLayout.class);
    target.editSearch = c_2.c(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    // The field is named recyelerFilterList but is bound to recycler_WarningIndicators.
    target.recyelerFilterList = c_2.c(source, R.id.recycler_WarningIndicators, "field 'recyelerFilterList'", RecyclerView.class);
    target.linearMenu = c_2.c(source, R.id.linearMenu, "field 'linearMenu'", LinearLayout.class);
    target.clSearch = c_2.c(source, R.id.clSearchList, "field 'clSearch'", ConstraintLayout.class);
    target.tvIndicatorWarning = c_2.c(source, R.id.tvIndicatorWarning, "field 'tvIndicatorWarning'", AppCompatTextView.class);
    target.tvNoData = c_2.c(source, R.id.tvNoData, "field 'tvNoData'", AppCompatTextView.class);
    target.tvAlmetor = c_2.c(source, R.id.tvVisulGuide, "field 'tvAlmetor'", AppCompatTextView.class);
    target.ivBackSlashVG = c_2.c(source, R.id.ivBackSlashVG, "field 'ivBackSlashVG'", AppCompatImageView.class);
    target.ivBackSlash = c_2.c(source, R.id.ivBackSlash, "field 'ivBackSlash'", AppCompatImageView.class);
    // iv_close is both a field and a click target, so the view is looked up once and reused for
    // the field and the listener.
    view = c_2.b(source, R.id.iv_close, "field 'ivClose' and method 'onClickOfClose'");
    target.ivClose = c_2.a(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickOfClose();
      }
    });
    target.recycler_visual_guide = c_2.c(source, R.id.recycler_visual_guide, "field 'recycler_visual_guide'", RecyclerView.class);
    target.tvManual = c_2.c(source, R.id.tvManual, "field 'tvManual'", AppCompatTextView.class);
    target.clUpdateAvailable = c_2.c(source, R.id.clUpdateAvailable, "field 'clUpdateAvailable'", ConstraintLayout.class);
    // The views from here on are bound for clicks only; the fragment keeps no field for them.
    view = c_2.b(source, R.id.lThreeSixty, "method 'onClickThreeSixty'");
    viewThreeSixty = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickThreeSixty();
      }
    });
    // lAR has no handler of its own name; it goes to OnclickCommon, as lLanvoTra goes to
    // OnclickQuickHelp.
    view = c_2.b(source, R.id.lAR, "method 'OnclickCommon'");
    viewAr = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.OnclickCommon();
      }
    });
    view = c_2.b(source, R.id.btnSkip, "method 'onClickSkip'");
    viewSkip = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickSkip();
      }
    });
    view = c_2.b(source, R.id.btnUpdate, "method 'onClickUpdate'");
    viewUpdate = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickUpdate();
      }
    });
    view = c_2.b(source, R.id.lBookMark, "method 'OnBookMarkClick'");
    viewBookMark = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.OnBookMarkClick();
      }
    });
    view = c_2.b(source, R.id.lLanvoTra, "method 'OnclickQuickHelp'");
    viewLanvoTra = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.OnclickQuickHelp();
      }
    });
    view = c_2.b(source, R.id.lWarningIndicators, "method 'onClickWI'");
    viewWarningIndicators = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickWI();
      }
    });
    view = c_2.b(source, R.id.iv_mic, "method 'onClickVoice'");
    viewMic = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onClickVoice();
      }
    });
    view = c_2.b(source, R.id.lAlmeTor, "method 'OnclickAlmeTor'");
    viewAlmeTor = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.OnclickAlmeTor();
      }
    });
    view = c_2.b(source, R.id.ll_pdf, "method 'OnclickPDF'");
    viewPdf = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.OnclickPDF();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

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

    // Removing each listener breaks the link from the view back to target.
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
