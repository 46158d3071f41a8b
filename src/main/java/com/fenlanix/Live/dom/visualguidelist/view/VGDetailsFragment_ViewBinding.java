/*
 * Connects a VGDetailsFragment to its inflated layout. The constructor looks up five required
 * views by id and stores them in the fragment's fields. It also registers a debounced click
 * handler on the refer-manual container that calls the fragment's onClickReferManual. That
 * container is kept in referManualView so unbind can detach its listener later. unbind nulls every
 * bound field and the target, so each binding can be released only once; a second call throws
 * IllegalStateException.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.utils.LockableNestedScrollView;

public class VGDetailsFragment_ViewBinding implements Unbinder {
    private VGDetailsFragment target;
    private View referManualView;

    public VGDetailsFragment_ViewBinding(final VGDetailsFragment target, View source) {
        this.target = target;
        target.RecylerDetails = Utils.findRequiredViewAsType(source, R.id.visual_guide_details, "field 'RecylerDetails'", RecyclerView.class);
        target.rvBreadCrumb = Utils.findRequiredViewAsType(source, R.id.rv_bread_crumb, "field 'rvBreadCrumb'", RecyclerView.class);
        target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", LockableNestedScrollView.class);
        target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark, "field 'ivBookmark'", AppCompatCheckBox.class);
        target.tvReferManual = Utils.findRequiredViewAsType(source, R.id.tv_refer_manual, "field 'tvReferManual'", AppCompatTextView.class);
        // This view is looked up without a cast because only its click listener is needed. The
        // description text names the handler method and is used in the error raised when the id is
        // absent from the layout.
        View l_refer_manual = Utils.findRequiredView(source, R.id.l_refer_manual, "method 'onClickReferManual'");
        referManualView = l_refer_manual;
        l_refer_manual.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReferManual();
            }
        });
    }

    public void unbind() {
        VGDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.RecylerDetails = null;
            target.rvBreadCrumb = null;
            target.nestedView = null;
            target.ivBookmark = null;
            target.tvReferManual = null;
            // Detaching the listener stops a late click from calling onClickReferManual on a
            // fragment whose fields are already null.
            this.referManualView.setOnClickListener((View.OnClickListener) null);
            this.referManualView = null;
        }
    }
}
