/*
 * Binds fifteen views under a ConstraintLayout root: three ConstraintLayouts, four guidelines, a
 * RelativeLayout, two image views, a RecyclerView, three text views and a plain View. The top and
 * bottom guidelines are fetched with no null check, so bind accepts a layout that lacks them and
 * leaves those fields null. Every other lookup is guarded, and the first one that finds nothing
 * makes bind throw a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.ViewResourceIds;

public final class RelativeLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View and bound without a cast, so any view class under viewIdUpperD2 is
     * accepted; WebTabsBinding requires an AppCompatImageView under the same id.
     */
    public final View overlay;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView captionText;

    public final ConstraintLayout emptyLayout;

    public final AppCompatImageView firstIcon;

    public final ConstraintLayout footerLayout;

    /**
     * The only RelativeLayout here; the cast in bind requires that class or a subclass under
     * viewIdLowerL0.
     */
    public final RelativeLayout headerLayout;

    public final RecyclerView itemsRecyclerView;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * May be null, like topGuideline, because bind stores these two without checking;
     * leftGuideline and rightGuideline are always non-null in a returned binding.
     */
    public final Guideline bottomGuideline;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    /**
     * Parameters follow lookup order in bind; each is stored as given, including a null top or
     * bottom guideline.
     */
    private RelativeLayoutBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, Guideline topGuideline,
            Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline, RelativeLayout headerLayout,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, ConstraintLayout footerLayout,
            RecyclerView itemsRecyclerView, ConstraintLayout emptyLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView captionText, View overlay) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.headerLayout = headerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.footerLayout = footerLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.overlay = overlay;
    }

    /**
     * Example: a layout with contentLayout, no view under viewIdUpperP, and nothing under
     * viewIdUpperT either. topGuideline silently becomes null, viewId moves on past viewIdUpperP,
     * the chain stops at rightGuideline, and the message names viewIdUpperT, never the missing top
     * guideline.
     */
    public static RelativeLayoutBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdUpperB;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout != null) {
            viewId = ViewResourceIds.viewIdUpperP;
            // No null check follows, and the next step overwrites viewId, so an absent top
            // guideline is never reported; the same holds for the bottom one below.
            Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
            viewId = ViewResourceIds.viewIdUpperQ;
            Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
            viewId = ViewResourceIds.viewIdUpperR;
            Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
            // Null checks resume here; from this point, the first missing view ends the chain as
            // in the other bindings.
            if (leftGuideline != null) {
                viewId = ViewResourceIds.viewIdUpperT;
                Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
                if (rightGuideline != null) {
                    viewId = ViewResourceIds.viewIdLowerL0;
                    RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
                    if (headerLayout != null) {
                        viewId = ViewResourceIds.viewIdUpperF0;
                        AppCompatImageView firstIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                        if (firstIcon != null) {
                            viewId = ViewResourceIds.viewIdLowerU0;
                            AppCompatImageView secondIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                            if (secondIcon != null) {
                                viewId = ViewResourceIds.viewIdLowerC1;
                                ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
                                if (footerLayout != null) {
                                    viewId = ViewResourceIds.viewIdLowerF1;
                                    // Each remaining cast throws ClassCastException if the found
                                    // view is of another class.
                                    RecyclerView itemsRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                    if (itemsRecyclerView != null) {
                                        viewId = ViewResourceIds.viewIdLowerJ1;
                                        ConstraintLayout emptyLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
                                        if (emptyLayout != null) {
                                            viewId = ViewResourceIds.viewIdLowerO2;
                                            AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                            if (titleText != null) {
                                                viewId = ViewResourceIds.viewIdLowerZ2;
                                                AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                if (subtitleText != null) {
                                                    viewId = ViewResourceIds.viewIdUpperB2;
                                                    AppCompatTextView captionText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                    if (captionText != null) {
                                                        viewId = ViewResourceIds.viewIdUpperD2;
                                                        // No cast, so this last step can fail only by
                                                        // absence, never with ClassCastException.
                                                        View overlay = ViewBindings.findChildViewById(rootView, viewId);
                                                        // All thirteen guarded lookups have passed; the root
                                                        // is cast to ConstraintLayout here.
                                                        if (overlay != null)
                                                            return new RelativeLayoutBinding((ConstraintLayout)rootView, contentLayout, topGuideline, bottomGuideline, leftGuideline, rightGuideline, headerLayout, firstIcon, secondIcon, footerLayout, itemsRecyclerView, emptyLayout, titleText, subtitleText, captionText, overlay);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the guarded lookup that failed, never viewIdUpperP or
        // viewIdUpperQ; getResourceName turns it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
