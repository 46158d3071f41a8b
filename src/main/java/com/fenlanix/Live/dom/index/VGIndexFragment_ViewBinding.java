/*
 * Sets the two RecyclerView fields of VGIndexFragment from a root view by id; a missing view or
 * one of the wrong type fails at once. unbind nulls the fields and may run only once.
 */
package com.fenlanix.Live.dom.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.Utils;

public class VGIndexFragment_ViewBinding implements Unbinder {
    private VGIndexFragment target;

    public VGIndexFragment_ViewBinding(VGIndexFragment target, View source) {
        this.target = target;

        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.rvIndexOrder = Utils.findRequiredViewAsType(source, R.id.rvIndexOrder, "field 'rvIndexOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VGIndexFragment target = this.target;
        // The first unbind sets target to null, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIndex = null;
        target.rvIndexOrder = null;
    }
}
