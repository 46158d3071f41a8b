/*
 * Connects a VGSubcategorySubListFragment to its layout. The constructor assigns six required
 * views by id to the fragment's fields and routes clicks on the close icon to onClickOfClose
 * through a debounced listener. closeView keeps that icon so unbind can remove the listener.
 * unbind nulls each field and the target, so a binding can be released only once; a second call
 * throws IllegalStateException.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlanix.Live.R;

public class VGSubcategorySubListFragment_ViewBinding implements Unbinder {
    private VGSubcategorySubListFragment target;
    private View closeView;

    public VGSubcategorySubListFragment_ViewBinding(final VGSubcategorySubListFragment target, View source) {
        this.target = target;
        target.SubCategorySubList = Utils.findRequiredViewAsType(source, R.id.visual_guide_list, "field 'SubCategorySubList'", RecyclerView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", AppCompatTextView.class);
        // Fetched once without a type so it can serve both as the click target and, after the
        // cast, as the field. The description names both uses in the error raised if the id is
        // missing.
        View iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClickOfClose'");
        target.iv_close = Utils.castView(iv_close, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        closeView = iv_close;
        iv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOfClose();
            }
        });
        // These lookups run after the listener is attached. If several ids are missing, the first
        // lookup to fail decides which one the error reports.
        target.rvBreadCrumb = Utils.findRequiredViewAsType(source, R.id.rv_bread_crumb, "field 'rvBreadCrumb'", RecyclerView.class);
        target.dummyViewBreadCrumb = Utils.findRequiredViewAsType(source, R.id.tv_bread_crumb, "field 'dummyViewBreadCrumb'", AppCompatTextView.class);
    }

    public void unbind() {
        VGSubcategorySubListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.SubCategorySubList = null;
            target.editSearch = null;
            target.tvNoData = null;
            target.iv_close = null;
            target.rvBreadCrumb = null;
            target.dummyViewBreadCrumb = null;
            // Clearing the listener keeps a late click from calling onClickOfClose on a fragment
            // whose views are already null.
            this.closeView.setOnClickListener((View.OnClickListener) null);
            this.closeView = null;
        }
    }
}
