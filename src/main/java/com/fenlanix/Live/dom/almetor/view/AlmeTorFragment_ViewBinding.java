/*
 * Wires AlmeTorFragment's pager, dot row and four click handlers to views in an inflated layout,
 * and undoes that wiring in unbind. The constructor looks up each view by id, stores the two
 * fields on the fragment and gives the four clickable views listeners that forward to the
 * fragment's methods. It keeps the clickable views so unbind can detach their listeners.
 */
package com.fenlanix.Live.dom.almetor.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlmeTorFragment_ViewBinding implements Unbinder {
    private AlmeTorFragment target;

    private View listView;
    private View indexView;
    private View exteriorView;
    private View interiorView;

    /**
     * The findRequired lookups throw when an id is missing or has the wrong type, so the layout
     * must hold all six ids.
     */
    public AlmeTorFragment_ViewBinding(final AlmeTorFragment target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llVpCountDots = Utils.findRequiredViewAsType(source, R.id.ll_vp_count_dots, "field 'llVpCountDots'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lList, "method 'OnclickList'");
        listView = view;
        // DebouncingOnClickListener filters repeated taps so a fast double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnclickList();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_index, "method 'OnClickIndex'");
        indexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickIndex();
            }
        });
        view = Utils.findRequiredView(source, R.id.lExterior, "method 'OnclickExterior'");
        exteriorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnclickExterior();
            }
        });
        view = Utils.findRequiredView(source, R.id.lInterior, "method 'OnclickInterior'");
        interiorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnclickInterior();
            }
        });
    }

    @Override
    public void unbind() {
        // Can run only once; a second call throws. The fragment's view fields become null, which
        // is why clearDots checks llVpCountDots for null.
        AlmeTorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.llVpCountDots = null;

        listView.setOnClickListener(null);
        listView = null;
        indexView.setOnClickListener(null);
        indexView = null;
        exteriorView.setOnClickListener(null);
        exteriorView = null;
        interiorView.setOnClickListener(null);
        interiorView = null;
    }
}
