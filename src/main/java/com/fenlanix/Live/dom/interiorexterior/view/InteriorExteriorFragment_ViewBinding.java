package com.fenlanix.Live.dom.interiorexterior.view;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

public class InteriorExteriorFragment_ViewBinding implements Unbinder {
    private InteriorExteriorFragment target;

    private View backView;

    /**
     * The layout must contain the exterior, iv_bg and iv_back ids.
     */
    public InteriorExteriorFragment_ViewBinding(InteriorExteriorFragment target, View source) {
        this.target = target;

        target.wvOwnersManuals = ButterKnifeFinder.findViewAsType(source, R.id.exterior, "field 'wvOwnersManuals'", WebView.class);
        target.ivBg = ButterKnifeFinder.findViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
        // The back icon calls onClickBack, which passes the press to the host activity's back
        // handling rather than going back inside the WebView.
        backView = ButterKnifeFinder.findView(source, R.id.iv_back, "method 'onClickBack'");
        backView.setOnClickListener(new ButterKnifeClickListener() {
            @Override public void doClick(View view) {
                target.onClickBack();
            }
        });
    }

}
