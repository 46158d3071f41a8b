/*
 * Binds a ConstraintLayout root to two RecyclerViews and three text views found by ids from
 * ViewResourceIds; bind throws a NullPointerException naming the first id with no view, so a
 * returned instance has no null fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.ViewResourceIds;

public final class ListTextBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView captionText;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    private ListTextBinding(ConstraintLayout rootView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Lookup order is firstRecyclerView, secondRecyclerView, titleText, subtitleText, captionText;
     * if titleText is absent, viewId is viewIdUpperT1 at the throw and the last two are never
     * searched.
     */
    public static ListTextBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdLowerY1;
        // viewIdLowerY1 and viewIdUpperT1 also name the RecyclerView and title in
        // PagerLayoutBinding, while viewIdLowerC2 is the caption here but subtitleText there.
        RecyclerView firstRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
        if (firstRecyclerView != null) {
            viewId = ViewResourceIds.viewIdLowerZ1;
            RecyclerView secondRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
            if (secondRecyclerView != null) {
                viewId = ViewResourceIds.viewIdUpperT1;
                AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    viewId = ViewResourceIds.viewIdUpperW1;
                    AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitleText != null) {
                        viewId = ViewResourceIds.viewIdLowerC2;
                        AppCompatTextView captionText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                        // All five views are found by now; the root still has to be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        if (captionText != null)
                            return new ListTextBinding((ConstraintLayout)rootView, firstRecyclerView, secondRecyclerView, titleText, subtitleText, captionText);
                    }
                }
            }
        }
        // Runs only after a null lookup, with viewId left at the failing id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
