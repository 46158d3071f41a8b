package com.fenlanix.Live.dom.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import binding.ButterKnifeFinder;

public class VGIndexFragment_ViewBinding implements Unbinder {
    private VGIndexFragment target;

    /**
     * The ids rv_index and rvIndexOrder must exist in the view passed as source.
     */
    public VGIndexFragment_ViewBinding(VGIndexFragment target, View source) {
        this.target = target;

        target.rvIndex = ButterKnifeFinder.findViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.rvIndexOrder = ButterKnifeFinder.findViewAsType(source, R.id.rvIndexOrder, "field 'rvIndexOrder'", RecyclerView.class);
    }
}
