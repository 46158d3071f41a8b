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
     * root is exposed only through getRoot(). bind passes the cast rootView for both root and
     * drawerLayout, so the two fields refer to the same view.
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
    public final AppCompatImageView moreIcon;
    public final Guideline guideline;
    public final AppCompatImageView closeIcon;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final RelativeLayoutBinding includedToolbar;
    public final AppCompatImageView menuIcon;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout footerLayout;
    public final AppCompatImageView backIcon;
    public final ConstraintLayout topLayout;
    public final View dividerView;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * Parameter names differ from field names, and the assignments below set the mapping. Many
     * parameters share a type, so an argument swapped in bind still compiles but binds the wrong
     * view.
     */
    private MainLayoutBinding(DrawerLayout rootView, FrameLayout contentViewsRecyclerView,
                              ConstraintLayout mainLayoutConstraint, ConstraintLayout mainLayoutConstraintK,
                              ConstraintLayout mainLayoutConstraintM, FrameLayout pagerFrameLayout,
                              Guideline upperSGuideline, DrawerLayout mainLayoutDrawer, AppCompatImageView mainLayoutImgH,
                              AppCompatImageView mainLayoutImgI, AppCompatImageView mainLayoutImgJ,
                              RelativeLayoutBinding mainLayoutToolbar, RelativeLayout horizontalRelativeLayout,
                              AppCompatTextView mainLayoutTxtO, AppCompatCheckBox upperDMainCheckBox,
                              AppCompatImageView upperDMainImgI, AppCompatImageView upperMImgM0,
                              AppCompatTextView mainLayoutTxtE2, AppCompatTextView lowerTTxtV,
                              AppCompatTextView mainLayoutTxtC, AppCompatTextView mainLayoutTxtG2, View dividerView,
                              ViewPager horizontalViewPager, WebView verticalHtmlView) {
        this.root = rootView;
        this.contentFrame = contentViewsRecyclerView;
        this.topLayout = mainLayoutConstraint;
        this.middleLayout = mainLayoutConstraintK;
        this.bottomLayout = mainLayoutConstraintM;
        this.overlayFrame = pagerFrameLayout;
        this.guideline = upperSGuideline;
        this.drawerLayout = mainLayoutDrawer;
        this.menuIcon = mainLayoutImgH;
        this.backIcon = mainLayoutImgI;
        this.closeIcon = mainLayoutImgJ;
        this.includedToolbar = mainLayoutToolbar;
        this.footerLayout = horizontalRelativeLayout;
        this.titleText = mainLayoutTxtO;
        this.enabledCheckBox = upperDMainCheckBox;
        this.shareIcon = upperDMainImgI;
        this.moreIcon = upperMImgM0;
        this.subtitleText = mainLayoutTxtE2;
        this.timeText = lowerTTxtV;
        this.dateText = mainLayoutTxtC;
        this.countText = mainLayoutTxtG2;
        this.dividerView = dividerView;
        this.viewPager = horizontalViewPager;
        this.webView = verticalHtmlView;
    }

    /**
     * Required views are looked up in a fixed order. The first null lookup stops the chain and
     * falls through to the exception below. On the returned binding only moreIcon, subtitleText
     * and webView may be null. rootView must be a DrawerLayout, or the cast below throws
     * ClassCastException.
     */
    public static MainLayoutBinding bind(View rootView) {
        // id always holds the last required id looked up, so the exception message names the first
        // view that was missing.
        int id = ViewResourceIds.contentFrame;
        FrameLayout contentViewsRecyclerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentViewsRecyclerView != null) {
            id = ViewResourceIds.topLayout;
            ConstraintLayout mainLayoutConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutConstraint != null) {
                id = ViewResourceIds.middleLayout;
                ConstraintLayout mainLayoutConstraintK = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainLayoutConstraintK != null) {
                    id = ViewResourceIds.bottomLayout;
                    ConstraintLayout mainLayoutConstraintM = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mainLayoutConstraintM != null) {
                        id = ViewResourceIds.overlayFrame;
                        FrameLayout pagerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (pagerFrameLayout != null) {
                            id = ViewResourceIds.guideline;
                            Guideline upperSGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (upperSGuideline != null) {
                                // The root view itself is the drawer. It is not looked up, so
                                // there is no null check, but the cast fails if rootView has
                                // another type.
                                DrawerLayout mainLayoutDrawer = (DrawerLayout) rootView;
                                id = ViewResourceIds.menuIcon;
                                AppCompatImageView mainLayoutImgH = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (mainLayoutImgH != null) {
                                    id = ViewResourceIds.backIcon;
                                    AppCompatImageView mainLayoutImgI = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (mainLayoutImgI != null) {
                                        id = ViewResourceIds.closeIcon;
                                        AppCompatImageView mainLayoutImgJ = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (mainLayoutImgJ != null) {
                                            id = ViewResourceIds.includedToolbar;
                                            View includedMainLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (includedMainLayout != null) {
                                                // The included view is bound by its own binding
                                                // class instead of a direct cast.
                                                RelativeLayoutBinding mainLayoutToolbar = RelativeLayoutBinding.bind(includedMainLayout);
                                                id = ViewResourceIds.footerLayout;
                                                RelativeLayout horizontalRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (horizontalRelativeLayout != null) {
                                                    id = ViewResourceIds.titleText;
                                                    AppCompatTextView mainLayoutTxtO = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (mainLayoutTxtO != null) {
                                                        id = ViewResourceIds.checkBox;
                                                        AppCompatCheckBox upperDMainCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (upperDMainCheckBox != null) {
                                                            id = ViewResourceIds.shareIcon;
                                                            AppCompatImageView upperDMainImgI = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (upperDMainImgI != null) {
                                                                // Optional views; these may be null
                                                                AppCompatImageView upperMImgM0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ViewResourceIds.moreIcon);
                                                                AppCompatTextView mainLayoutTxtE2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewResourceIds.subtitleText);
                                                                // The optional lookups above use their ids directly
                                                                // and leave id unchanged. Setting id here keeps the
                                                                // error message correct for timeText.
                                                                id = ViewResourceIds.timeText;
                                                                AppCompatTextView lowerTTxtV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lowerTTxtV != null) {
                                                                    id = ViewResourceIds.dateText;
                                                                    AppCompatTextView mainLayoutTxtC = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (mainLayoutTxtC != null) {
                                                                        id = ViewResourceIds.countText;
                                                                        AppCompatTextView mainLayoutTxtG2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mainLayoutTxtG2 != null) {
                                                                            // The dividerView field is bound from
                                                                            // ViewResourceIds.accentView. DetailBinding casts
                                                                            // the same id to AppCompatImageView, so each layout
                                                                            // must hold the type its binding expects.
                                                                            id = ViewResourceIds.accentView;
                                                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dividerView != null) {
                                                                                id = ViewResourceIds.viewPager;
                                                                                ViewPager horizontalViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                if (horizontalViewPager != null) {
                                                                                    // Optional view; may be null
                                                                                    WebView verticalHtmlView = (WebView) ViewBindings.findChildViewById(rootView, ViewResourceIds.webView);
                                                                                    // rootView is cast again here and also passed in as
                                                                                    // mainLayoutDrawer, so root and drawerLayout are one
                                                                                    // object.
                                                                                    return new MainLayoutBinding((DrawerLayout) rootView, contentViewsRecyclerView,
                                                                                            mainLayoutConstraint, mainLayoutConstraintK, mainLayoutConstraintM, pagerFrameLayout,
                                                                                            upperSGuideline, mainLayoutDrawer, mainLayoutImgH, mainLayoutImgI, mainLayoutImgJ,
                                                                                            mainLayoutToolbar, horizontalRelativeLayout, mainLayoutTxtO, upperDMainCheckBox,
                                                                                            upperDMainImgI, upperMImgM0, mainLayoutTxtE2, lowerTTxtV, mainLayoutTxtC, mainLayoutTxtG2,
                                                                                            dividerView, horizontalViewPager, verticalHtmlView);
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
        // Reached only when a required lookup returned null. getResourceName turns id into a
        // readable name, and it throws Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent must be non-null when attachRoot is true, or addView throws NullPointerException. The
     * binding is always built from the inflated layout root, never from parent.
     */
    public static MainLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        // Passing parent lets the inflater create layout params for the root that suit parent. The
        // false flag keeps the root detached until the explicit addView below.
        View root = inflater.inflate(LayoutIds.mainLayout, parent, false);
        if (attachRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same DrawerLayout that was passed to bind.
     */
    public DrawerLayout getRoot() {
        return this.root;
    }
}
