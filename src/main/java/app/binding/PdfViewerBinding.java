/*
 * Finds eight views under a ConstraintLayout root, a PdfyView among them, and exposes them as
 * public fields; bind fills them one lookup at a time and stops at the first id with no view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.github.garmemex.pdfy.ui.PdfyView;

import app.core.ViewResourceIds;

/**
 * Typed references to the child views of a ConstraintLayout-rooted layout that holds a PdfyView.
 * All public fields are non-null, since bind throws when any of them is missing.
 */
public final class PdfViewerBinding {
    /**
     * The root given to bind after its cast; private, so only the eight child views are exposed.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView leftIcon;

    public final ConstraintLayout leftPanel;

    public final AppCompatTextView pageText;

    public final PdfyView pdfView;

    public final AppCompatImageView rightIcon;

    public final ConstraintLayout rightPanel;

    /**
     * Parameters follow lookup order, so leftPanel comes after rightIcon rather than in field
     * order; bind is the only caller, and nothing here checks for null.
     */
    private PdfViewerBinding(ConstraintLayout rootView, AppCompatButton actionButton, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, ConstraintLayout leftPanel, AppCompatImageView badgeImage,
            ConstraintLayout rightPanel, PdfyView pdfView, AppCompatTextView pageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.badgeImage = badgeImage;
        this.rightPanel = rightPanel;
        this.pdfView = pdfView;
        this.pageText = pageText;
    }

    /**
     * Order: actionButton, leftIcon, rightIcon, leftPanel, badgeImage, rightPanel, pdfView,
     * pageText. Example: if leftPanel is missing, viewId is viewIdLowerO at the throw, and
     * badgeImage onward are never searched.
     */
    public static PdfViewerBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdLowerC;
        // A view under viewIdLowerC that is not an AppCompatButton raises ClassCastException here
        // rather than the missing-view exception.
        AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = ViewResourceIds.viewIdLowerD;
            AppCompatImageView leftIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
            if (leftIcon != null) {
                viewId = ViewResourceIds.viewIdLowerF;
                AppCompatImageView rightIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                if (rightIcon != null) {
                    viewId = ViewResourceIds.viewIdLowerO;
                    ConstraintLayout leftPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
                    if (leftPanel != null) {
                        viewId = ViewResourceIds.viewIdLowerP0;
                        AppCompatImageView badgeImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, viewId);
                        if (badgeImage != null) {
                            viewId = ViewResourceIds.viewIdLowerI1;
                            // Both panels, under viewIdLowerO and viewIdLowerI1, must be
                            // ConstraintLayouts or subclasses.
                            ConstraintLayout rightPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
                            if (rightPanel != null) {
                                viewId = ViewResourceIds.viewIdLowerS1;
                                // The cast requires a PdfyView under this id.
                                // Any other view class fails here.
                                PdfyView pdfView = (PdfyView)ViewBindings.findChildViewById(rootView, viewId);
                                if (pdfView != null) {
                                    viewId = ViewResourceIds.viewIdLowerD2;
                                    AppCompatTextView pageText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                    // The root is cast to ConstraintLayout only once all eight
                                    // children exist; a different root class fails here.
                                    if (pageText != null)
                                        return new PdfViewerBinding((ConstraintLayout)rootView, actionButton, leftIcon, rightIcon, leftPanel, badgeImage, rightPanel, pdfView, pageText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id that came back null; getResourceName renders it as a full
        // resource name, throwing Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
