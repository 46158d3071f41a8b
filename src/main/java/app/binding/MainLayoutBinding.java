/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed references for its frames,
 * constraint sections, icons, text views, pager and web view. bind looks up each child beneath the
 * root in a fixed order and nests every required check, so the private constructor runs only when
 * all required views exist; three lookups are optional and may leave fields null. The included
 * toolbar is not stored as a view but passed to RelativeLayoutBinding.bind, so this binding holds
 * a nested binding for it. The inflate methods inflate the layout resource and then call bind.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.core.LayoutIds;
import app.core.ViewResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@link LayoutIds#mainLayout} to view references.
 */
public final class MainLayoutBinding {
    /**
     * Private and returned by getRoot; drawerLayout holds the same object.
     */
    private final DrawerLayout root;
    public final AppCompatTextView timeText;
    public final AppCompatCheckBox enabledCheckBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subtitleText;
    public final ViewPager viewPager;
    public final WebView webView;
    public final AppCompatTextView countText;
    public final AppCompatImageView shareIcon;
    /**
     * May be null because bind does not check it. subtitleText and webView are the other unchecked
     * fields; every other field is non-null after bind.
     */
    public final AppCompatImageView moreIcon;
    public final Guideline guideline;
    public final AppCompatImageView closeIcon;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    /**
     * A nested binding built from the view with the includedToolbar ID, not the view itself;
     * callers reach the included views through this object.
     */
    public final RelativeLayoutBinding includedToolbar;
    public final AppCompatImageView menuIcon;
    /**
     * Not found by lookup: bind casts rootView directly, so this is the same object as the root.
     */
    public final DrawerLayout drawerLayout;
    public final RelativeLayout footerLayout;
    public final AppCompatImageView backIcon;
    public final ConstraintLayout topLayout;
    /**
     * Filled from the accentView ID, the same ID DetailBinding uses for its actionIcon.
     */
    public final View dividerView;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * Parameter order differs from field declaration order. Many parameters share a type (five
     * image views, five text views, three constraint layouts, two frame layouts), so the argument
     * list in bind must follow this order exactly.
     */
    private MainLayoutBinding(DrawerLayout rootView, FrameLayout contentFrame,
                              ConstraintLayout topLayout, ConstraintLayout middleLayout,
                              ConstraintLayout bottomLayout, FrameLayout overlayFrame,
                              Guideline guideline, DrawerLayout drawerLayout, AppCompatImageView menuIcon,
                              AppCompatImageView backIcon, AppCompatImageView closeIcon,
                              RelativeLayoutBinding includedToolbar, RelativeLayout footerLayout,
                              AppCompatTextView titleText, AppCompatCheckBox enabledCheckBox,
                              AppCompatImageView shareIcon, AppCompatImageView moreIcon,
                              AppCompatTextView subtitleText, AppCompatTextView timeText,
                              AppCompatTextView dateText, AppCompatTextView countText, View dividerView,
                              ViewPager viewPager, WebView webView) {
        this.root = rootView;
        this.contentFrame = contentFrame;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.overlayFrame = overlayFrame;
        this.guideline = guideline;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.includedToolbar = includedToolbar;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.enabledCheckBox = enabledCheckBox;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.webView = webView;
    }

    /**
     * Child lookups use ViewBindings.findChildViewById, which skips rootView itself, so
     * drawerLayout is taken by casting the root instead. A view of an unexpected class fails its
     * cast with ClassCastException before any null check.
     */
    public static MainLayoutBinding bind(View rootView) {
        // id tracks the most recent required ID so the throw at the end names it. For example, if
        // everything through the guideline is found but the menu icon is absent, id is
        // ViewResourceIds.menuIcon when control reaches the throw.
        int id = ViewResourceIds.contentFrame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = ViewResourceIds.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout != null) {
                id = ViewResourceIds.middleLayout;
                ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (middleLayout != null) {
                    id = ViewResourceIds.bottomLayout;
                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomLayout != null) {
                        id = ViewResourceIds.overlayFrame;
                        FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (overlayFrame != null) {
                            id = ViewResourceIds.guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                // The root is cast before the remaining lookups, so if it is not a
                                // DrawerLayout the method fails here with ClassCastException even
                                // when all later children exist.
                                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                id = ViewResourceIds.menuIcon;
                                AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (menuIcon != null) {
                                    id = ViewResourceIds.backIcon;
                                    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (backIcon != null) {
                                        id = ViewResourceIds.closeIcon;
                                        AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (closeIcon != null) {
                                            id = ViewResourceIds.includedToolbar;
                                            // Only presence is checked here; the view is kept as a
                                            // plain View and handed to its own binding.
                                            View includedMainLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (includedMainLayout != null) {
                                                // Any exception from RelativeLayoutBinding.bind
                                                // propagates out of this method unchanged, so a
                                                // failure inside the included layout never reaches
                                                // the throw at the end of this method.
                                                RelativeLayoutBinding includedToolbar = RelativeLayoutBinding.bind(includedMainLayout);
                                                id = ViewResourceIds.footerLayout;
                                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                    id = ViewResourceIds.titleText;
                                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        // The enabledCheckBox field uses the shared checkBox
                                                        // ID, the same constant DetailBinding uses.
                                                        id = ViewResourceIds.checkBox;
                                                        AppCompatCheckBox enabledCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (enabledCheckBox != null) {
                                                            id = ViewResourceIds.shareIcon;
                                                            AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (shareIcon != null) {
                                                                // Optional views; these may be null
                                                                AppCompatImageView moreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ViewResourceIds.moreIcon);
                                                                // These optional lookups pass the ID constant
                                                                // directly and leave id untouched; the next line
                                                                // reassigns id before the time text lookup, so
                                                                // failure messages still name a required view.
                                                                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewResourceIds.subtitleText);
                                                                id = ViewResourceIds.timeText;
                                                                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (timeText != null) {
                                                                    id = ViewResourceIds.dateText;
                                                                    AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (dateText != null) {
                                                                        id = ViewResourceIds.countText;
                                                                        AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (countText != null) {
                                                                            // The dividerView field is filled from the
                                                                            // accentView ID.
                                                                            id = ViewResourceIds.accentView;
                                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dividerView != null) {
                                                                                id = ViewResourceIds.viewPager;
                                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                // The pager is the last required view; once it is
                                                                                // found, no lookup can fail.
                                                                                if (viewPager != null) {
                                                                                    // Optional view; may be null
                                                                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, ViewResourceIds.webView);
                                                                                    // rootView is cast again here and also passed in as
                                                                                    // drawerLayout, so root and drawerLayout are one
                                                                                    // object.
                                                                                    return new MainLayoutBinding((DrawerLayout) rootView, contentFrame,
                                                                                            topLayout, middleLayout, bottomLayout, overlayFrame,
                                                                                            guideline, drawerLayout, menuIcon, backIcon, closeIcon,
                                                                                            includedToolbar, footerLayout, titleText, enabledCheckBox,
                                                                                            shareIcon, moreIcon, subtitleText, timeText, dateText, countText,
                                                                                            dividerView, viewPager, webView);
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
        // Shared exit. getResourceName converts id to its full package:type/entry name and throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the inflated root as the return value for bind, with parent used
     * only for layout params. When attachRoot is true the root is then added to parent, which must
     * be non-null.
     */
    public static MainLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        View root = inflater.inflate(LayoutIds.mainLayout, parent, false);
        if (attachRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the DrawerLayout that bind received, the same object as drawerLayout.
     */
    public DrawerLayout getRoot() {
        return this.root;
    }
}
