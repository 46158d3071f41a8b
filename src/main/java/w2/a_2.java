package w2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Hands the child-view lookups of the hand-made view bindings on to ViewBindings. */
public final class a_2 {
    private a_2() {}

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
