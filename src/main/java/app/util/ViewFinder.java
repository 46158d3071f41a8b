package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Hands the view lookups of the hand-made bindings in app.binding on to ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
