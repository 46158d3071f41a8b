/*
 * Binds a document viewer layout: a toolbar with back and download images and a title text, a
 * WebView, and an inner ConstraintLayout, all under a ConstraintLayout root. bind checks the six
 * children in a fixed order, starting with the inner layout, and throws naming the first one
 * absent. inflate creates fragment_companion_booked_vehicle_documents_webview and passes the
 * result to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanionGaldaLinDocumentsWebviewBinding {
    public final ImageView backArrow;
    public final ImageView downloadButton;
    public final Toolbar toolbar;
    public final TextView vehicleDocumentsText;
    public final WebView webView;

    private final ConstraintLayout root;

    /**
     * contentLayout is declared after the private root, yet it is the first view bind resolves and
     * the second constructor argument.
     */
    public final ConstraintLayout contentLayout;

    private FragmentCompanionGaldaLinDocumentsWebviewBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            ImageView backArrow,
            ImageView downloadButton,
            Toolbar toolbar,
            TextView vehicleDocumentsText,
            WebView webView
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.backArrow = backArrow;
        this.downloadButton = downloadButton;
        this.toolbar = toolbar;
        this.vehicleDocumentsText = vehicleDocumentsText;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCompanionGaldaLinDocumentsWebviewBinding bind(View view) {
        // The inner layout is checked first, so a tree missing it reports constraintLayout even if
        // every other view is also absent. The search covers only the root's descendants, so the
        // root's own ID cannot satisfy this lookup.
        int id = R.ViewIds.constraintLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.ViewIds.iv_back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backArrow != null) {
                id = R.ViewIds.iv_download_button;
                ImageView downloadButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (downloadButton != null) {
                    id = R.ViewIds.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = R.ViewIds.tv_vehicleDocuments;
                        TextView vehicleDocumentsText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (vehicleDocumentsText != null) {
                            id = R.ViewIds.webView;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                            if (webView != null) {
                                // All six lookups have succeeded here. The root cast expects the
                                // layout's top element to be a ConstraintLayout as well.
                                return new FragmentCompanionGaldaLinDocumentsWebviewBinding((ConstraintLayout) view, contentLayout, backArrow, downloadButton, toolbar, vehicleDocumentsText, webView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCompanionGaldaLinDocumentsWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated root is returned either way. Passing true
        // for attachToParent adds it to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_companion_booked_vehicle_documents_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
