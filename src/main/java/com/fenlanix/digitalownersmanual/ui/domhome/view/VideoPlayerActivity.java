/*
 * Plays a video from a URL passed in the launching intent, in landscape, inside a VideoView with a
 * MediaController. onCreateContent inflates the binding. When the view model reports a network
 * connection it calls loadVideoFromIntent, which stores the URL, starts playback and wires the
 * close button. Otherwise the screen finishes and shows a connection error. onPause and onResume
 * share playbackPosition so playback continues where it stopped. The completion and error
 * listeners only show toasts, and the close button stops playback and finishes.
 */
package com.fenlanix.digitalownersmanual.ui.domhome.view;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import app.rentanix.HostActivity;

import databinding.VideoBinding;

import di.ActivityInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.core.LayoutIds;
import app.core.StringRes;



public final class VideoPlayerActivity extends HostActivity {
	/**
	 * Throws an uninitialized-property exception until setBinding has run, so anything that
	 * touches the video view must come after onCreateContent.
	 */
	public final VideoBinding getBinding() {
		VideoBinding current = this.binding;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("videoBinding");
		}

		return current;
	}

	public final void setBinding(VideoBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "<set-?>");
		this.binding = binding;
	}

	/**
	 * Last URL read from the intent extras, or null when none was passed.
	 */
	private String videoUrl;
	/**
	 * Millisecond position saved in onPause and sought to in onResume. It starts at 0, so the
	 * first resume seeks to the beginning.
	 */
	private int playbackPosition;
	/**
	 * Created on the first playback and reused by later calls to startPlayback.
	 */
	private MediaController mediaController;
	public VideoBinding binding;
	public Map viewCache = new LinkedHashMap();

	/**
	 * Returns a view by id and keeps each hit in viewCache. Misses are not stored, so an absent id
	 * is looked up again on every call.
	 */
	@Override
	public View findViewCached(int id) {
		Map cache = this.viewCache;
		View view = (View) cache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			if (view != null) {
				cache.put(id, view);
			} else {
				view = null;
			}
		}

		return view;
	}

	@Override
	protected void injectComponent(ActivityInjector activityComponent) {
		Intrinsics.checkNotNullParameter(activityComponent, "activityComponent");
		activityComponent.injectVideoPlayer(this);
	}

	@Override
	protected void onVisibilityChanged(boolean visible) {
	}

	@Override
	protected int getLayoutResId() {
		return LayoutIds.activity_video_player;
	}

	@Override
	protected void setupObservers() {
		super.setupObservers();
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		// Keeps the screen in landscape for the whole playback.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		VideoBinding inflated = VideoBinding.inflate(this.getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
		this.setBinding(inflated);
		this.setContentView(this.getBinding().getRoot());
		// Without a connection the activity finishes at once, and the message is still shown from
		// the finishing activity.
		if (this.getViewModel().isNetworkConnected()) {
			this.loadVideoFromIntent();
		} else {
			this.finish();
			String message = this.getString(StringRes.internet_connection_error);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.internet_connection_error)");
			this.showMessage(message);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The position is read before pausing so that onResume can seek back to it.
		this.playbackPosition = this.getBinding().videoView.getCurrentPosition();
		this.getBinding().videoView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Seeks before starting so that a paused video continues from the saved position instead
		// of restarting.
		this.getBinding().videoView.seekTo(this.playbackPosition);
		this.getBinding().videoView.start();
	}

	public final void loadVideoFromIntent() {
		String url = null;
		// When the intent has no extras, url stays null.
		BaseBundle extras = getIntent().getExtras();
		if (extras != null) {
			url = extras.getString("VideoUrl");
		}

		this.videoUrl = url;
		this.getBinding().videoView.setVisibility(View.VISIBLE);
		this.startPlayback(this.videoUrl);
		VideoPlayerActivity activity = this;
		this.getBinding().closeButton.setOnClickListener((view) -> {
			stopAndClose(activity, view);
		});
	}

	/**
	 * Attaches the shared controller, loads the URI and starts playback. Both listeners are set
	 * again on each call, replacing earlier ones.
	 */
	private final void startPlayback(String url) {
		if (mediaController == null) {
			mediaController = new MediaController(this);
			Intrinsics.checkNotNull(mediaController);
			mediaController.setAnchorView((View) getBinding().videoView);
		}

		getBinding().videoView.setMediaController(mediaController);
		getBinding().videoView.setVideoURI(Uri.parse(url));
		getBinding().videoView.requestFocus();
		getBinding().videoView.start();
		VideoPlayerActivity activity = this;
		getBinding().videoView.setOnCompletionListener((player) -> {
			showPlaybackFinished(activity, player);
		});
		getBinding().videoView.setOnErrorListener((player, what, extra) -> {
			return showPlaybackError(activity, player, what, extra);
		});
	}

	private static final void showPlaybackFinished(VideoPlayerActivity
			activity, MediaPlayer player) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Toast
				.makeText(activity.getApplicationContext(),
						activity.getResources().getString(StringRes.video_completed), Toast.LENGTH_LONG).show();
	}

	private static final boolean showPlaybackError(VideoPlayerActivity
			activity, MediaPlayer player, int what, int extra) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Toast.makeText(activity.getApplicationContext(), "An Error Occurred While Playing Video !!!", Toast.LENGTH_LONG).show();
		// Returning false reports the error as unhandled, so VideoView's own error handling still
		// runs after the toast.
		return false;
	}

	private static final void stopAndClose(VideoPlayerActivity activity, View it) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// Stops the player before finishing the activity.
		activity.getBinding().videoView.stopPlayback();
		activity.finish();
	}
}
