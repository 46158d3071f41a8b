/*
 * Plays one local video file full screen in landscape, looping, using ExoPlayer. onCreate reads
 * the file path from the launching Intent and builds the player. onStop releases the player and
 * remembers its position, and onStart rebuilds it and seeks back to that position. The back key
 * and the close card both finish with RESULT_OK and an empty Intent, so the caller learns only
 * that playback was left.
 */
package com.fenlanix.Live.dom.home.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.fenlanix.Live.R;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class VideoPlayerActivity extends AppCompatActivity {
    SimpleExoPlayer player;
    PlayerView playerView;
    DataSource.Factory dataSourceFactory;
    CardView closeCard;
    ConstraintLayout videoContainer;
    /**
     * Saved by releasePlayer and restored by onStart, so returning from the background resumes at
     * the same point; starts at 0.
     */
    long playbackPosition = 0;
    String videoName;
    String videoPath;

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // Reads the dataSourceFactory field, so the factory must be built before any media source;
        // ProgressiveMediaSource handles a single plain media file rather than a streaming
        // manifest.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    private void setFullscreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The cast requires playerView's parent in fragment_video_dialog to be a ConstraintLayout;
        // any other parent type throws ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // repeat all
        player.setRepeatMode(2);
        player.setPlayWhenReady(true);
    }

    private DataSource.Factory createDataSourceFactory() {

        dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), getApplicationContext().getString(R.string.app_name)));
        return dataSourceFactory;
    }

    private void initPlayer() {

        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        // The player and then the factory must be set before preparePlayback, which builds the
        // source from the factory and calls player and setFullscreen.
        dataSourceFactory = createDataSourceFactory();

        preparePlayback();

    }

    private void preparePlayback() {
        File file = new File(videoPath);
        // When no file exists at videoPath, the player is built but gets no media, and playerView
        // is left without a player.
        if (file.exists()) {
            Uri videoUri = Uri.parse(String.valueOf(Uri.fromFile(file)));
            if (videoUri != null) {
                MediaSource mediaSource = buildMediaSource(videoUri, "");
                player.setMediaSource(mediaSource);
                player.prepare();
                playerView.setPlayer(player);
                setFullscreen();
            } else {
                Toast.makeText(this, "No Video File", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    private void releasePlayer() {
        if (player == null) {
            return;
        }
        // The position is read before release, because the player cannot be queried afterwards;
        // nulling the field lets onStart see that a rebuild is needed.
        playbackPosition = player.getCurrentPosition();
        player.release();
        player = null;
    }

    @Override
    public void onBackPressed() {

        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fragment_video_dialog);
        playerView = findViewById(R.id.playerView);
        closeCard = findViewById(R.id.cv_close);
        videoContainer = findViewById(R.id.cl_video);

        closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        // With no extras, videoPath stays null, no player is built, and onStart's null check keeps
        // it that way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoName = bundle.getString("Video");
            videoPath = bundle.getString("path");
            initPlayer();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != player) {
            player.setPlayWhenReady(true);
            player.play();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start after onCreate the player already exists, so this branch runs only
        // after onStop has released it.
        if (player == null && videoPath != null) {
            initPlayer();
            // Seeking after prepare restores the position saved by releasePlayer; for example,
            // stopping at 42000 ms resumes playback at 42000 ms.
            player.seekTo(playbackPosition);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing on every stop frees the player's resources while the activity is hidden; the
        // saved position carries playback over to the next onStart.
        releasePlayer();

    }

}
