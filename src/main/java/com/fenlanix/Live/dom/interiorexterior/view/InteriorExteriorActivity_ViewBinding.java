package com.fenlanix.Live.dom.interiorexterior.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import binding.ButterKnifeFinder;

public class InteriorExteriorActivity_ViewBinding implements Unbinder {
    private InteriorExteriorActivity target;

    /**
     * Binds the WebView with id exterior. The same id is used by InteriorExteriorFragment's
     * layout.
     */
    public InteriorExteriorActivity_ViewBinding(InteriorExteriorActivity target, View source) {
        this.target = target;

        target.wvOwnersManuals = ButterKnifeFinder.findViewAsType(source, R.id.exterior, "field 'wvOwnersManuals'", WebView.class);
    }

}
