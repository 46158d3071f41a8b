/*
 * Gives typed access to a layout holding one WebView. inflate builds the view tree and hands it to
 * bind. bind finds the WebView below the given root and fails fast if it is absent. The result
 * exposes the WebView and the ConstraintLayout root.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanionGenericWebPageBinding {
    public final WebView webView;

    private final ConstraintLayout root;

    private ActivityCompanionGenericWebPageBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCompanionGenericWebPageBinding bind(View view) {
        // The lookup searches only the root's descendants, so the root itself can never match.
        // When the WebView is absent, the message below carries the full package:type/entry
        // resource name of the expected ID.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.ViewIds.generic_web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.ViewIds.generic_web_view)));
        }
        return new ActivityCompanionGenericWebPageBinding((ConstraintLayout) view, webView);
    }

    public static ActivityCompanionGenericWebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanionGenericWebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_companion_generic_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
