package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import i3.b_2;
import i3.c_2;

/**
 * Binds WIFragment's views by id and routes clicks on l_refer_manual to onClickReferManual.
 */
public class WIFragment_ViewBinding implements Unbinder {
    private WIFragment target;

    private View referManualView;

    public WIFragment_ViewBinding(final WIFragment target, View source) {
        this.target = target;

        target.rvDesc = c_2.c(source, R.id.rv_desc, "field 'rvDesc'", RecyclerView.class);
        target.cvLeft = c_2.c(source, R.id.cv_left, "field 'cvLeft'", CardView.class);
        target.cvRight = c_2.c(source, R.id.cv_right, "field 'cvRight'", CardView.class);
        target.vpAssets = c_2.c(source, R.id.vp_assets, "field 'vpAssets'", ViewPager.class);
        View view;
        // l_refer_manual is both a bound field and a click target. The view is kept in
        // referManualView.
        view = c_2.b(source, R.id.l_refer_manual, "field 'l_refer_manual' and method 'onClickReferManual'");
        target.l_refer_manual = c_2.a(view, R.id.l_refer_manual, "field 'l_refer_manual'", LinearLayout.class);
        referManualView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                // presenter14 is assigned in onCreateView before the view is returned, so it is
                // set by the time this can run.
                target.onClickReferManual();
            }
        });
        target.tvReferManual = c_2.c(source, R.id.tv_refer_manual, "field 'tvReferManual'", AppCompatTextView.class);
    }

}
