/*
 * Sets the WebView and background image fields of InteriorExteriorFragment from a root view,
 * failing if either is missing or of the wrong type. It also routes clicks on the back view to
 * onClickBack through ButterKnife's DebouncingOnClickListener, which drops extra clicks that come
 * too close together. unbind nulls both fields and removes the click listener, so the back view no
 * longer refers to the fragment. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.fenlanix.Live.dom.interiorexterior.view;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InteriorExteriorFragment_ViewBinding implements Unbinder {
    private InteriorExteriorFragment target;

    /**
     * Kept so that unbind can remove the listener it attached.
     */
    private View backView;

    public InteriorExteriorFragment_ViewBinding(InteriorExteriorFragment target, View source) {
        this.target = target;

        target.wvOwnersManuals = Utils.findRequiredViewAsType(source, R.id.exterior, "field 'wvOwnersManuals'", WebView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        InteriorExteriorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvOwnersManuals = null;
        target.ivBg = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
