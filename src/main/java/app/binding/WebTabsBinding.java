/*
 * Exposes sixteen child views of a ConstraintLayout-rooted screen as public fields, among them an
 * android.webkit.WebView, a Material TabLayout, a FrameLayout and two RecyclerViews. bind resolves
 * them in a fixed order through ViewBindings, nesting one null check per view, and calls the
 * private constructor only from the innermost branch. The first id that yields no view ends the
 * walk, and bind throws a NullPointerException carrying that id's resource name, so a returned
 * instance never holds null. Several ids are shared with other bindings, such as the guideline ids
 * with CheckBoxScrollBinding and PagerLayoutBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.core.ViewResourceIds;

public final class WebTabsBinding {
    /**
     * The root given to bind, cast to ConstraintLayout and kept private.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView closeImage;

    public final AppCompatCheckBox checkBox;

    public final Guideline endGuideline;

    public final FrameLayout frameContainer;

    public final AppCompatImageView iconImage;

    public final RecyclerView listRecyclerView;

    public final TabLayout tabLayout;

    public final AppCompatTextView primaryText;

    /**
     * Plain View with no cast in bind, so any class under viewIdUpperG2 fits.
     */
    public final View divider;

    public final AppCompatTextView secondaryText;

    public final Guideline startGuideline;

    public final AppCompatTextView titleText;

    /**
     * The cast needs android.webkit.WebView or a subclass under viewIdLowerX2.
     */
    public final WebView webView;

    /**
     * Parameters follow lookup order; gridRecyclerView is assigned here even though its field is
     * declared after the constructor, which Java permits for a final field assigned once in the
     * constructor.
     */
    private WebTabsBinding(ConstraintLayout rootView, AppCompatTextView titleText, ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout, FrameLayout frameContainer, Guideline startGuideline, Guideline endGuideline,
            AppCompatImageView iconImage, AppCompatCheckBox checkBox, RecyclerView listRecyclerView,
            RecyclerView gridRecyclerView, TabLayout tabLayout, AppCompatTextView primaryText,
            AppCompatTextView secondaryText, WebView webView, AppCompatImageView closeImage, View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.frameContainer = frameContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.listRecyclerView = listRecyclerView;
        this.gridRecyclerView = gridRecyclerView;
        this.tabLayout = tabLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.webView = webView;
        this.closeImage = closeImage;
        this.divider = divider;
    }

    /**
     * Declared below the constructor but set in it like the other final fields; its position in
     * the class body changes nothing.
     */
    public final RecyclerView gridRecyclerView;

    /**
     * Example: with every view up to listRecyclerView present but nothing under viewIdUpperG1,
     * viewId is viewIdUpperG1 at the throw, so the message names gridRecyclerView's id, and
     * tabLayout, the two text views, webView, closeImage and divider are never searched.
     */
    public static WebTabsBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdLowerA;
        // Any view under viewIdLowerA that is not an AppCompatTextView throws ClassCastException
        // here instead of the missing-view error.
        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = ViewResourceIds.viewIdLowerR;
            ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = ViewResourceIds.viewIdLowerZ;
                ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
                if (bottomLayout != null) {
                    viewId = ViewResourceIds.viewIdUpperN;
                    FrameLayout frameContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, viewId);
                    if (frameContainer != null) {
                        // viewIdUpperW and viewIdUpperZ are the guideline ids that
                        // CheckBoxScrollBinding and PagerLayoutBinding also use.
                        viewId = ViewResourceIds.viewIdUpperW;
                        Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
                        if (startGuideline != null) {
                            viewId = ViewResourceIds.viewIdUpperZ;
                            Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
                            if (endGuideline != null) {
                                viewId = ViewResourceIds.viewIdUpperB0;
                                AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                                if (iconImage != null) {
                                    viewId = ViewResourceIds.viewIdUpperD0;
                                    // viewIdUpperD0 is firstCheckBox's id in
                                    // CheckBoxScrollBinding; here it is the sole check box.
                                    AppCompatCheckBox checkBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
                                    if (checkBox != null) {
                                        viewId = ViewResourceIds.viewIdUpperF1;
                                        // viewIdUpperF1 is also firstRecyclerView's id in
                                        // CheckBoxScrollBinding.
                                        RecyclerView listRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                        if (listRecyclerView != null) {
                                            viewId = ViewResourceIds.viewIdUpperG1;
                                            RecyclerView gridRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                            if (gridRecyclerView != null) {
                                                viewId = ViewResourceIds.viewIdUpperO1;
                                                // Needs the Material Components TabLayout class or a
                                                // subclass, or the cast throws.
                                                TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, viewId);
                                                if (tabLayout != null) {
                                                    viewId = ViewResourceIds.viewIdLowerF2;
                                                    AppCompatTextView primaryText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                    if (primaryText != null) {
                                                        viewId = ViewResourceIds.viewIdLowerG2;
                                                        AppCompatTextView secondaryText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                        if (secondaryText != null) {
                                                            viewId = ViewResourceIds.viewIdLowerX2;
                                                            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, viewId);
                                                            if (webView != null) {
                                                                viewId = ViewResourceIds.viewIdUpperD2;
                                                                // Must be an AppCompatImageView here, while
                                                                // RelativeLayoutBinding takes any View under the
                                                                // same viewIdUpperD2.
                                                                AppCompatImageView closeImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                                                                if (closeImage != null) {
                                                                    viewId = ViewResourceIds.viewIdUpperG2;
                                                                    View divider = ViewBindings.findChildViewById(rootView, viewId);
                                                                    // Sixteen lookups succeeded; the root cast to
                                                                    // ConstraintLayout is the last check that can fail.
                                                                    if (divider != null)
                                                                        return new WebTabsBinding((ConstraintLayout)rootView, titleText, contentLayout, bottomLayout, frameContainer, startGuideline, endGuideline, iconImage, checkBox, listRecyclerView, gridRecyclerView, tabLayout, primaryText, secondaryText, webView, closeImage, divider);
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
        }
        // Reached from any failed lookup with viewId at that id; getResourceName builds the full
        // name, or throws Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
