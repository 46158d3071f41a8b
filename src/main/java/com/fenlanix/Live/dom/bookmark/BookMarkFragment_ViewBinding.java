/*
 * Points BookMarkFragment's five view fields at the views with matching IDs in the inflated
 * layout, and clears them again in unbind. ButterKnife.bind in the fragment's onCreateView creates
 * this object; the fields are package-private so this class, in the same package, can assign them.
 */
package com.fenlanix.Live.dom.bookmark;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.Utils;

public class BookMarkFragment_ViewBinding implements Unbinder {
    private BookMarkFragment target;

    public BookMarkFragment_ViewBinding(BookMarkFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type, and the message
        // names the field, so a layout without one of these views fails at bind time.
        target.clNoBookmark = Utils.findRequiredViewAsType(source, R.id.cl_no_bookmark, "field 'clNoBookmark'", ConstraintLayout.class);
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", AppCompatTextView.class);
        target.tvNotes2 = Utils.findRequiredViewAsType(source, R.id.tv_notes_2, "field 'tvNotes2'", AppCompatTextView.class);
        target.tvNotes3 = Utils.findRequiredViewAsType(source, R.id.tv_notes_3, "field 'tvNotes3'", AppCompatTextView.class);
        target.rvBookmark = Utils.findRequiredViewAsType(source, R.id.rv_bookmark, "field 'rvBookmark'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BookMarkFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws here instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clNoBookmark = null;
        target.tvNotes = null;
        target.tvNotes2 = null;
        target.tvNotes3 = null;
        target.rvBookmark = null;
    }
}
