/*
 * Sets the WebView field of InteriorExteriorActivity from a root view by its exterior id, failing
 * if it is missing or not a WebView. unbind nulls the field and throws IllegalStateException if
 * called a second time.
 */
package com.fenlanix.Live.dom.interiorexterior.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.Utils;

public class InteriorExteriorActivity_ViewBinding implements Unbinder {
    private InteriorExteriorActivity target;

    public InteriorExteriorActivity_ViewBinding(InteriorExteriorActivity target, View source) {
        this.target = target;

        target.wvOwnersManuals = Utils.findRequiredViewAsType(source, R.id.exterior, "field 'wvOwnersManuals'", WebView.class);
    }

    @Override
    public void unbind() {
        InteriorExteriorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvOwnersManuals = null;
    }
}
