/*
 * Connects a VGSubCategoryListFragment to its layout. The constructor finds six required views by
 * id, casts each to its field's type, and makes the close icon call onClickOfClose through a
 * debounced listener. The icon is also kept in closeView so unbind can remove that listener.
 * unbind clears every bound field and the target, so it succeeds only once; calling it again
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

public class VGSubCategoryListFragment_ViewBinding implements Unbinder {
    private VGSubCategoryListFragment target;
    private View closeView;

    public VGSubCategoryListFragment_ViewBinding(final VGSubCategoryListFragment target, View source) {
        this.target = target;
        target.SubCategoryList = Utils.findRequiredViewAsType(source, R.id.visual_guide_list, "field 'SubCategoryList'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", AppCompatTextView.class);
        target.rvBreadCrumb = Utils.findRequiredViewAsType(source, R.id.rv_bread_crumb, "field 'rvBreadCrumb'", RecyclerView.class);
        target.dummyViewBreadCrumb = Utils.findRequiredViewAsType(source, R.id.tv_bread_crumb, "field 'dummyViewBreadCrumb'", AppCompatTextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
        // The close icon is both a field and a click target. It is looked up once without a type
        // for the listener and then cast for the field. The description names both uses, for the
        // error raised when the id is absent.
        View iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClickOfClose'");
        target.iv_close = Utils.castView(iv_close, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        closeView = iv_close;
        iv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOfClose();
            }
        });
    }

    public void unbind() {
        VGSubCategoryListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.SubCategoryList = null;
            target.tvNoData = null;
            target.rvBreadCrumb = null;
            target.dummyViewBreadCrumb = null;
            target.editSearch = null;
            target.iv_close = null;
            // Removing the listener keeps a late click from reaching onClickOfClose after
            // editSearch has been set to null.
            this.closeView.setOnClickListener((View.OnClickListener) null);
            this.closeView = null;
        }
    }
}
