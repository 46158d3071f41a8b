/*
 * Holds typed references to the views of the activity_video_player layout. inflate creates the
 * layout and hands it to bind. bind looks up each required view by id and throws at once if one is
 * absent. Callers get the root from getRoot and the two views from the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;

/**
 * Binding for the owner's manual video player layout: the video view and its close button.
 */
public final class VideoBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Only bind creates instances, so an existing binding always holds all three views.
     */
    private VideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.closeButton = closeButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and the view is added by hand afterwards, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the error names the first missing view: the video
        // view, or else the close button.
        int id = R.id.videoView;
        VideoView videoView = rootView.findViewById(id);
        if (videoView != null) {
            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton != null) {
                // The cast expects the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new VideoBinding((LinearLayout) rootView, videoView, closeButton);
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
