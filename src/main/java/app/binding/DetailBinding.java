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
     * root is the view passed to bind. topLayout, middleLayout and bottomLayout come from id
     * lookups beneath it.
     */
    private final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final FrameLayout frameContainer;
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
    public final WebView webView;
    public final AppCompatImageView actionIcon;
    public final View dividerView;

    /**
     * Several parameters share a type: six image views, four text views, three constraint layouts,
     * two guidelines and two recycler views. The argument order in bind must match this list
     * exactly, or views end up in the wrong fields without a compile error.
     */
    private DetailBinding(ConstraintLayout rootView, AppCompatTextView displayTitle,
                          ConstraintLayout mainLayoutConstraint, ConstraintLayout dataMainConstraint,
                          ConstraintLayout pagerLayoutConstraint, FrameLayout mainFrameLayout,
                          Guideline sharedGuideline, Guideline secondaryGuideline, AppCompatImageView firstImage,
                          AppCompatImageView secondImage, AppCompatCheckBox checkBoxMain,
                          AppCompatImageView startMainImg, AppCompatImageView endMainImg,
                          RelativeLayout horizontalRelativeLayout, RecyclerView firstRecyclerView,
                          RecyclerView secondRecyclerView, TabLayout mainTabLayout, AppCompatTextView textOne,
                          AppCompatTextView textTwo, AppCompatTextView textThree, WebView verticalHtmlView,
                          AppCompatImageView actionImgD2, View lineDivider) {
        this.root = rootView;
        this.titleText = displayTitle;
        this.topLayout = mainLayoutConstraint;
        this.middleLayout = dataMainConstraint;
        this.bottomLayout = pagerLayoutConstraint;
        this.frameContainer = mainFrameLayout;
        this.guideline = sharedGuideline;
        this.secondGuideline = secondaryGuideline;
        this.leftIcon = firstImage;
        this.rightIcon = secondImage;
        this.checkBox = checkBoxMain;
        this.startIcon = startMainImg;
        this.endIcon = endMainImg;
        this.footerLayout = horizontalRelativeLayout;
        this.recyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tabs = mainTabLayout;
        this.headerText = textOne;
        this.subtitleText = textTwo;
        this.captionText = textThree;
        this.webView = verticalHtmlView;
        this.actionIcon = actionImgD2;
        this.dividerView = lineDivider;
    }

    /**
     * All 22 views are required and none is optional, so every field of the result is non-null.
     * This differs from MainLayoutBinding, where webView may be null. The first null lookup ends
     * the chain, and rootView must be a ConstraintLayout.
     */
    public static DetailBinding bind(View rootView) {
        int id = ViewResourceIds.detailTitle;
        AppCompatTextView displayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (displayTitle != null) {
            // ViewResourceIds.topLayout is shared with MainLayoutBinding. centerLayout and
            // lowerLayout below are ids used only here.
            id = ViewResourceIds.topLayout;
            ConstraintLayout mainLayoutConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutConstraint != null) {
                id = ViewResourceIds.centerLayout;
                ConstraintLayout dataMainConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (dataMainConstraint != null) {
                    id = ViewResourceIds.lowerLayout;
                    ConstraintLayout pagerLayoutConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pagerLayoutConstraint != null) {
                        id = ViewResourceIds.frameContainer;
                        FrameLayout mainFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mainFrameLayout != null) {
                            id = ViewResourceIds.detailGuideline;
                            Guideline sharedGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (sharedGuideline != null) {
                                id = ViewResourceIds.secondGuideline;
                                Guideline secondaryGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (secondaryGuideline != null) {
                                    id = ViewResourceIds.leftIcon;
                                    AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (firstImage != null) {
                                        id = ViewResourceIds.rightIcon;
                                        AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (secondImage != null) {
                                            // The same checkBox id that MainLayoutBinding binds as
                                            // enabledCheckBox.
                                            id = ViewResourceIds.checkBox;
                                            AppCompatCheckBox checkBoxMain = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                            if (checkBoxMain != null) {
                                                id = ViewResourceIds.startIcon;
                                                AppCompatImageView startMainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (startMainImg != null) {
                                                    id = ViewResourceIds.endIcon;
                                                    AppCompatImageView endMainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (endMainImg != null) {
                                                        id = ViewResourceIds.detailFooter;
                                                        RelativeLayout horizontalRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (horizontalRelativeLayout != null) {
                                                            id = ViewResourceIds.recyclerView;
                                                            RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (firstRecyclerView != null) {
                                                                id = ViewResourceIds.secondRecyclerView;
                                                                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (secondRecyclerView != null) {
                                                                    id = ViewResourceIds.tabs;
                                                                    TabLayout mainTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (mainTabLayout != null) {
                                                                        // ViewResourceIds.headerTitle is shared with
                                                                        // DialogBinding's titleView and bound here as
                                                                        // headerText.
                                                                        id = ViewResourceIds.headerTitle;
                                                                        AppCompatTextView textOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textOne != null) {
                                                                            id = ViewResourceIds.detailSubtitle;
                                                                            AppCompatTextView textTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textTwo != null) {
                                                                                id = ViewResourceIds.captionText;
                                                                                AppCompatTextView textThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textThree != null) {
                                                                                    id = ViewResourceIds.detailWebView;
                                                                                    WebView verticalHtmlView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (verticalHtmlView != null) {
                                                                                        // The accentView id is cast to AppCompatImageView
                                                                                        // here but bound as a plain View in
                                                                                        // MainLayoutBinding. This layout's accentView must
                                                                                        // be an AppCompatImageView.
                                                                                        id = ViewResourceIds.accentView;
                                                                                        AppCompatImageView actionImgD2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (actionImgD2 != null) {
                                                                                            id = ViewResourceIds.dividerView;
                                                                                            View lineDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (lineDivider != null) {
                                                                                                // rootView is cast only after all 22 lookups have
                                                                                                // returned non-null.
                                                                                                return new DetailBinding((ConstraintLayout) rootView, displayTitle, mainLayoutConstraint,
                                                                                                        dataMainConstraint, pagerLayoutConstraint, mainFrameLayout, sharedGuideline,
                                                                                                        secondaryGuideline, firstImage, secondImage, checkBoxMain, startMainImg, endMainImg,
                                                                                                        horizontalRelativeLayout, firstRecyclerView, secondRecyclerView, mainTabLayout,
                                                                                                        textOne, textTwo, textThree, verticalHtmlView, actionImgD2, lineDivider);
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
        // id holds the required id whose lookup returned null, so the message names the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent must be non-null when attachRoot is true, or addView throws NullPointerException.
     */
    public static DetailBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        View root = inflater.inflate(LayoutIds.detailLayout, parent, false);
        if (attachRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
