/*
 * Maps an inflated detail layout onto typed view references, so callers reach its twenty-two child
 * views through final fields instead of repeated lookups. The static bind method is the only way
 * to get an instance. It looks up each child beneath the given root in a fixed order and passes
 * them to the private constructor, throwing as soon as one is absent. The inflate methods first
 * inflate the layout resource and then delegate to bind, so every factory ends in the same checks.
 * The binding only stores references; it never changes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.core.LayoutIds;
import app.core.ViewResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@link LayoutIds#detailLayout} to view references.
 */
public final class DetailBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout root;
    /**
     * Each public field is set once in the constructor and is non-null, because bind throws before
     * construction if any lookup returns null.
     */
    public final AppCompatTextView titleText;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final FrameLayout frameContainer;
    /**
     * The two guidelines come from the detailGuideline and secondGuideline IDs; both are required
     * like every other field here.
     */
    public final Guideline guideline;
    public final Guideline secondGuideline;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final RelativeLayout footerLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final TabLayout tabs;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    /**
     * Looked up by the detailWebView ID; the binding only holds the reference, so loading content
     * and applying settings are left to the caller.
     */
    public final WebView webView;
    /**
     * Filled from the view carrying the accentView ID, not from an ID named after the field.
     */
    public final AppCompatImageView actionIcon;
    /**
     * Typed as plain View, so bind assigns the lookup result without a cast and any view class is
     * accepted.
     */
    public final View dividerView;

    /**
     * Private, so instances exist only after bind has verified every child. Several parameters
     * share a type (five image views, four text views, three constraint layouts, two recycler
     * views, two guidelines), so two swapped arguments in the bind call would still compile.
     */
    private DetailBinding(ConstraintLayout rootView, AppCompatTextView titleText,
                          ConstraintLayout topLayout, ConstraintLayout middleLayout,
                          ConstraintLayout bottomLayout, FrameLayout frameContainer,
                          Guideline guideline, Guideline secondGuideline, AppCompatImageView leftIcon,
                          AppCompatImageView rightIcon, AppCompatCheckBox checkBox,
                          AppCompatImageView startIcon, AppCompatImageView endIcon,
                          RelativeLayout footerLayout, RecyclerView recyclerView,
                          RecyclerView secondRecyclerView, TabLayout tabs, AppCompatTextView headerText,
                          AppCompatTextView subtitleText, AppCompatTextView captionText, WebView webView,
                          AppCompatImageView actionIcon, View dividerView) {
        // Assignments only; no view is read or changed, so constructing the binding has no effect
        // on the layout.
        this.root = rootView;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.frameContainer = frameContainer;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.checkBox = checkBox;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tabs = tabs;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.webView = webView;
        this.actionIcon = actionIcon;
        this.dividerView = dividerView;
    }

    /**
     * Each child is fetched with ViewBindings.findChildViewById, which searches beneath rootView
     * rather than matching rootView itself. Each null check nests the next lookup, so control
     * reaches the constructor only when all twenty-two views are found. A found view of the wrong
     * class fails its cast with ClassCastException rather than the NullPointerException below, and
     * a root that is not a ConstraintLayout fails at the final cast.
     */
    public static DetailBinding bind(View rootView) {
        // id is reassigned just before every lookup, so when a check fails and control falls
        // through to the throw, id still holds the ID that was not found. For example, if the
        // title and top layout are present but the center layout is absent, id equals
        // ViewResourceIds.centerLayout at the throw and the message names that resource.
        int id = ViewResourceIds.detailTitle;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewResourceIds.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout != null) {
                // The middleLayout field is filled from the centerLayout ID, and bottomLayout
                // below from lowerLayout, so field and ID names differ here.
                id = ViewResourceIds.centerLayout;
                ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (middleLayout != null) {
                    id = ViewResourceIds.lowerLayout;
                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomLayout != null) {
                        id = ViewResourceIds.frameContainer;
                        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameContainer != null) {
                            id = ViewResourceIds.detailGuideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = ViewResourceIds.secondGuideline;
                                Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (secondGuideline != null) {
                                    id = ViewResourceIds.leftIcon;
                                    AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (leftIcon != null) {
                                        id = ViewResourceIds.rightIcon;
                                        AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (rightIcon != null) {
                                            id = ViewResourceIds.checkBox;
                                            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                            if (checkBox != null) {
                                                id = ViewResourceIds.startIcon;
                                                AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (startIcon != null) {
                                                    id = ViewResourceIds.endIcon;
                                                    AppCompatImageView endIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (endIcon != null) {
                                                        id = ViewResourceIds.detailFooter;
                                                        RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (footerLayout != null) {
                                                            id = ViewResourceIds.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView != null) {
                                                                id = ViewResourceIds.secondRecyclerView;
                                                                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (secondRecyclerView != null) {
                                                                    id = ViewResourceIds.tabs;
                                                                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tabs != null) {
                                                                        // headerText is bound to the headerTitle ID, the
                                                                        // same constant DialogBinding uses for its title
                                                                        // view.
                                                                        id = ViewResourceIds.headerTitle;
                                                                        AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (headerText != null) {
                                                                            id = ViewResourceIds.detailSubtitle;
                                                                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (subtitleText != null) {
                                                                                id = ViewResourceIds.captionText;
                                                                                AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (captionText != null) {
                                                                                    id = ViewResourceIds.detailWebView;
                                                                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (webView != null) {
                                                                                        id = ViewResourceIds.accentView;
                                                                                        AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (actionIcon != null) {
                                                                                            id = ViewResourceIds.dividerView;
                                                                                            // No cast is needed because the field is typed View.
                                                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (dividerView != null) {
                                                                                                // Reached only when every check above has passed;
                                                                                                // the argument order must follow the constructor's
                                                                                                // parameter list exactly.
                                                                                                return new DetailBinding((ConstraintLayout) rootView, titleText, topLayout,
                                                                                                        middleLayout, bottomLayout, frameContainer, guideline,
                                                                                                        secondGuideline, leftIcon, rightIcon, checkBox, startIcon, endIcon,
                                                                                                        footerLayout, recyclerView, secondRecyclerView, tabs,
                                                                                                        headerText, subtitleText, captionText, webView, actionIcon, dividerView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check. getResourceName turns the int ID into its full
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the ID has no name in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Passes attachToRoot false to LayoutInflater.inflate so the call returns the inflated
     * layout's own root, which bind needs; with true it would return parent instead. parent is
     * still used to build layout params for the root. When attachRoot is set, the root is added to
     * parent by hand afterwards, so parent must be non-null in that case.
     */
    public static DetailBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        View root = inflater.inflate(LayoutIds.detailLayout, parent, false);
        if (attachRoot) {
            // The root is added before bind runs, so if bind then throws, the root stays attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root that bind received; after an inflate call this is the layout's top-level
     * view.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
