/*
 * Binds WIFragment's view fields to views found by id in the inflated layout and routes taps on
 * the refer-manual view to onClickReferManual; unbind clears those fields and the listener again.
 */
package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WIFragment_ViewBinding implements Unbinder {
    private WIFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View referManualView;

    public WIFragment_ViewBinding(final WIFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and names the field in the message.
        target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rv_desc, "field 'rvDesc'", RecyclerView.class);
        target.cvLeft = Utils.findRequiredViewAsType(source, R.id.cv_left, "field 'cvLeft'", CardView.class);
        target.cvRight = Utils.findRequiredViewAsType(source, R.id.cv_right, "field 'cvRight'", CardView.class);
        target.vpAssets = Utils.findRequiredViewAsType(source, R.id.vp_assets, "field 'vpAssets'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.l_refer_manual, "field 'l_refer_manual' and method 'onClickReferManual'");
        target.l_refer_manual = Utils.castView(view, R.id.l_refer_manual, "field 'l_refer_manual'", LinearLayout.class);
        referManualView = view;
        // DebouncingOnClickListener drops a tap that arrives right after an accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // presenter is assigned in onCreateView before the view is returned, so it is
                // set by the time this can run.
                target.onClickReferManual();
            }
        });
        target.tvReferManual = Utils.findRequiredViewAsType(source, R.id.tv_refer_manual, "field 'tvReferManual'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        WIFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDesc = null;
        target.cvLeft = null;
        target.cvRight = null;
        target.vpAssets = null;
        target.l_refer_manual = null;
        target.tvReferManual = null;

        referManualView.setOnClickListener(null);
        referManualView = null;
    }
}
