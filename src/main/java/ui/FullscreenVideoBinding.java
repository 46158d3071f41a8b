/*
 * Binds the companion_fullscreen_video_activity layout, whose single required child is the WebView
 * with id wv_video, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * returns the binding or throws naming the missing id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FullscreenVideoBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView wvVideo;

    private FullscreenVideoBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvVideo) {
        this.rootView = rootView;
        this.wvVideo = wvVideo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.companion_fullscreen_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullscreenVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.wv_video;
            WebView wvVideo = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvVideo == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException even when the WebView is present.
            return new FullscreenVideoBinding((ConstraintLayout) rootView, wvVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
