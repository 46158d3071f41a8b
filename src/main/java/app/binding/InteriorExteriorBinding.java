/*
 * Finds the back button and the exterior WebView once, by id, in an already inflated root. An
 * absent id leaves its field null.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.fenlanix.Live.R;

/**
 * The views of the interior/exterior guide (app.talneto.InteriorExteriorFragment2): back button and the page view.
 */
public final class InteriorExteriorBinding {
    private final View rootView;

    public final ImageView backButton;

    public final WebView exterior;

    private InteriorExteriorBinding(View rootView) {
        this.rootView = rootView;
        backButton = (ImageView) rootView.findViewById(R.id.backButton);
        // Typed as WebView, so the view under this id must be one, or the cast throws.
        exterior = (WebView) rootView.findViewById(R.id.exterior);
    }

    public View getRoot() {
        return rootView;
    }

    public static InteriorExteriorBinding bind(View rootView) {
        return new InteriorExteriorBinding(rootView);
    }
}
