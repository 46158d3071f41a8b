/*
 * Binds the web screen layout to typed references for its top section, frame, guideline, two
 * images, toolbar row and web view. bind checks the seven children in order beneath a
 * ConstraintLayout root and throws, naming the first one missing, so every field of a constructed
 * binding is non-null. The inflate methods inflate the layout resource and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.core.LayoutIds;
import app.core.ViewResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@link LayoutIds#webScreenLayout} to view references.
 */
public final class WebScreenBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout topLayout;
    /**
     * Filled from the overlayFrame ID, the same constant MainLayoutBinding uses for its
     * overlayFrame.
     */
    public final FrameLayout contentFrame;
    public final Guideline guideline;
    /**
     * badgeIcon comes from the startIcon constructor parameter and toolbarLayout from logoLayout;
     * bind looks them up by the badgeIcon and toolbarLayout IDs.
     */
    public final AppCompatImageView badgeIcon;
    /**
     * A plain ImageView rather than the AppCompat types used elsewhere, so the cast in bind
     * accepts any ImageView.
     */
    public final ImageView imageView;
    public final LinearLayoutCompat toolbarLayout;
    public final WebView webView;

    private WebScreenBinding(ConstraintLayout rootView, ConstraintLayout topLayout,
                             FrameLayout frameContainer, Guideline guideline, AppCompatImageView startIcon,
                             ImageView imageView, LinearLayoutCompat logoLayout, WebView webView) {
        this.root = rootView;
        this.topLayout = topLayout;
        this.contentFrame = frameContainer;
        this.guideline = guideline;
        this.badgeIcon = startIcon;
        this.imageView = imageView;
        this.toolbarLayout = logoLayout;
        this.webView = webView;
    }

    public static WebScreenBinding bind(View rootView) {
        // The topLayout field uses the screenLayout ID. id is reassigned before each lookup, so
        // the throw below reports the lookup that returned null.
        int id = ViewResourceIds.screenLayout;
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (topLayout != null) {
            id = ViewResourceIds.overlayFrame;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer != null) {
                id = ViewResourceIds.screenGuideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = ViewResourceIds.badgeIcon;
                    AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (startIcon != null) {
                        id = ViewResourceIds.screenImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = ViewResourceIds.toolbarLayout;
                            LinearLayoutCompat logoLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                            if (logoLayout != null) {
                                id = ViewResourceIds.screenWebView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // A root of any type other than ConstraintLayout fails this
                                    // cast even when all children were found.
                                    return new WebScreenBinding((ConstraintLayout) rootView, topLayout, frameContainer,
                                            guideline, startIcon, imageView, logoLayout, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    public static WebScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot false makes inflate return the screen root for bind, and parent supplies its
     * layout params. parent must be non-null when attachRoot is true, since the root is then added
     * to it.
     */
    public static WebScreenBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        View root = inflater.inflate(LayoutIds.webScreenLayout, parent, false);
        if (attachRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
