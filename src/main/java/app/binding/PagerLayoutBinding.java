/*
 * Holds typed references to fifteen child views of a ConstraintLayout-rooted page: a nested
 * ConstraintLayout, two guidelines, three image views, five LinearLayout sections, a RecyclerView,
 * two text views and a ViewPager. The static bind walks the ids in a fixed chain, one null check
 * per view, and only the innermost branch calls the private constructor. A missing view ends the
 * chain, and bind throws a NullPointerException naming the id it was seeking, so every public
 * field of a returned instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.core.ViewResourceIds;

public final class PagerLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout separate from the private root; it is the first view bind
     * requires, under viewIdLowerY.
     */
    public final ConstraintLayout constraintLayout;

    public final Guideline endGuideline;

    public final AppCompatImageView footerImage;

    /**
     * The five sections are searched in the order first, second, third, fourth, fifth; that lookup
     * order, not the order of these fields, decides which missing id is reported.
     */
    public final LinearLayout fifthSection;

    public final LinearLayout firstSection;

    public final LinearLayout fourthSection;

    public final AppCompatImageView bottomImage;

    public final RecyclerView recyclerView;

    public final LinearLayout secondSection;

    public final Guideline startGuideline;

    public final AppCompatTextView subtitleText;

    public final LinearLayout thirdSection;

    public final AppCompatImageView topImage;

    /**
     * The androidx.viewpager ViewPager class; a ViewPager2 or other view under viewIdUpperE2 makes
     * the cast in bind throw ClassCastException.
     */
    public final ViewPager viewPager;

    public final AppCompatTextView titleText;

    /**
     * Parameters follow the lookup order in bind rather than the field order; each is stored
     * unchecked.
     */
    private PagerLayoutBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, Guideline startGuideline,
            Guideline endGuideline, AppCompatImageView topImage, AppCompatImageView bottomImage,
            LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection,
            LinearLayout fourthSection, LinearLayout fifthSection, RecyclerView recyclerView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager viewPager,
            AppCompatImageView footerImage) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.footerImage = footerImage;
    }

    /**
     * viewId always holds the id of the lookup in progress. Example: with constraintLayout, both
     * guidelines and topImage present but nothing under viewIdLowerS0, the chain stops at
     * bottomImage, the sections and every later view are never searched, and the message names
     * viewIdLowerS0.
     */
    public static PagerLayoutBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdLowerY;
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (constraintLayout != null) {
            // viewIdUpperW and viewIdUpperZ are the same guideline ids CheckBoxScrollBinding and
            // WebTabsBinding look up.
            viewId = ViewResourceIds.viewIdUpperW;
            Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
            if (startGuideline != null) {
                viewId = ViewResourceIds.viewIdUpperZ;
                Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
                if (endGuideline != null) {
                    viewId = ViewResourceIds.viewIdLowerR0;
                    // topImage, bottomImage and footerImage must each be an AppCompatImageView or
                    // a subclass, or the cast throws.
                    AppCompatImageView topImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                    if (topImage != null) {
                        viewId = ViewResourceIds.viewIdLowerS0;
                        AppCompatImageView bottomImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                        if (bottomImage != null) {
                            viewId = ViewResourceIds.viewIdUpperW0;
                            LinearLayout firstSection = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                            if (firstSection != null) {
                                viewId = ViewResourceIds.viewIdUpperY0;
                                LinearLayout secondSection = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                                if (secondSection != null) {
                                    viewId = ViewResourceIds.viewIdUpperZ0;
                                    LinearLayout thirdSection = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                                    if (thirdSection != null) {
                                        viewId = ViewResourceIds.viewIdLowerK1;
                                        LinearLayout fourthSection = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                                        if (fourthSection != null) {
                                            viewId = ViewResourceIds.viewIdLowerN1;
                                            LinearLayout fifthSection = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                                            if (fifthSection != null) {
                                                viewId = ViewResourceIds.viewIdLowerY1;
                                                // Same id and view type as firstRecyclerView in
                                                // ListTextBinding.
                                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                                if (recyclerView != null) {
                                                    viewId = ViewResourceIds.viewIdUpperT1;
                                                    AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                    if (titleText != null) {
                                                        // viewIdLowerC2 becomes subtitleText here but
                                                        // captionText in ListTextBinding; the id, not the
                                                        // field name, decides which view is bound.
                                                        viewId = ViewResourceIds.viewIdLowerC2;
                                                        AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                        if (subtitleText != null) {
                                                            viewId = ViewResourceIds.viewIdUpperE2;
                                                            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, viewId);
                                                            if (viewPager != null) {
                                                                viewId = ViewResourceIds.viewIdUpperF2;
                                                                AppCompatImageView footerImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                                                                // Fifteen lookups have succeeded; only now is the
                                                                // root cast to ConstraintLayout, so a root of
                                                                // another class throws ClassCastException after all
                                                                // children were found.
                                                                if (footerImage != null)
                                                                    return new PagerLayoutBinding((ConstraintLayout)rootView, constraintLayout, startGuideline, endGuideline, topImage, bottomImage, firstSection, secondSection, thirdSection, fourthSection, fifthSection, recyclerView, titleText, subtitleText, viewPager, footerImage);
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
            }
        }
        // Reached from any failed lookup; getResourceName gives the id's full resource name, or
        // throws Resources.NotFoundException if these resources do not define it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
