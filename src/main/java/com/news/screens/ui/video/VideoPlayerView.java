/*
 * Hosts an ExoPlayer PlayerView with a progress bar and a pair of mute and unmute toggles, and
 * builds a fresh SimpleExoPlayer each time a video is set. setVideoUri releases the old player,
 * then wires listeners and prepares either a supplied media source or one built from the URI.
 * Those listeners hide the progress bar and enable controls on the first rendered frame, and
 * report size changes, end of media and errors. The volume field outlives each player, so a new
 * player starts at the last chosen level, and the view begins muted. After a playback error,
 * tapping the error message re-prepares the stored source.
 */
package com.news.screens.ui.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.news.screens.R;

import timber.log.Timber;

/**
 * Custom view that wraps an {@link PlayerView} including a volume button and progress bar.
 */
@Deprecated()
public abstract class VideoPlayerView extends FrameLayout {

  /**
   * Applied as the view's tag by init() from every constructor.
   */
  public static final String VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView";

  @NonNull protected final PlayerView playerView;
  @NonNull protected final ProgressBar progressBar;
  @NonNull protected final View volumeOff;
  @NonNull protected final View volumeOn;

  protected SimpleExoPlayer exoPlayer;
  /**
   * Last volume requested through setVolume, where 0 means muted. It is kept across player
   * rebuilds and applied to each new player in setVideoUri.
   */
  protected float volume;

  /**
   * Source handed to the current player, reused by the error-message retry tap.
   */
  MediaSource exoPlayerMediaSource;

  /**
   * Chains to the three-argument constructor, which already runs init(). The repeat call only sets
   * the same tag again.
   */
  public VideoPlayerView(Context context) {
    this(context, null);
    init();
  }

  public VideoPlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    init();
  }

  public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();

    // attachToRoot is true, so the inflated views become children of this FrameLayout and the
    // findViewById calls below can reach them.
    LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true);
    playerView = findViewById(R.id.exo_player_view);
    progressBar = findViewById(R.id.progress_bar);
    volumeOn = findViewById(R.id.volume_on);
    volumeOff = findViewById(R.id.volume_off);

    // Only one toggle is visible at a time. Tapping volume_on mutes with 0f, and tapping
    // volume_off restores full volume with 1f.
    volumeOn.setOnClickListener(view -> setVolume(0f));
    volumeOff.setOnClickListener(view -> setVolume(1f));

    //Start playing off muted
    setVolume(0f);
  }

  private void init() {
    setTag(VIDEO_PLAYER_VIEW_TAG);
  }

  /** Releases the {@link SimpleExoPlayer} instance. */
  public void release() {
    // The null check lets release be called repeatedly. Clearing the field also makes setVolume
    // and the retry tap skip a released player.
    if (exoPlayer != null) {
      exoPlayer.release();
      exoPlayer = null;
    }
  }

  /**
   * Stores the level even when no player exists yet, so it reaches the next player. Any value at
   * or below 0 shows volume_off and hides volume_on; for example 0.5f shows volume_on. Returns
   * this for chaining.
   */
  public VideoPlayerView setVolume(float volume) {
    this.volume = volume;
    if (exoPlayer != null) {
      exoPlayer.setVolume(volume);
    }

    boolean mute = volume <= 0;
    volumeOn.setVisibility(mute ? GONE : VISIBLE);
    volumeOff.setVisibility(mute ? VISIBLE : GONE);
    return this;
  }

  /**
   * Passed to the builder with handleAudioFocus set to true, so the player requests and releases
   * audio focus itself. Subclasses can override it to change usage or content type.
   */
  protected AudioAttributes createAudioAttributes() {
    return new AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build();
  }

  public void setVideoUri(
      @NonNull Uri uri,
      VideoPlayerViewListener playerViewListener,
      PlayerControlView.VisibilityListener visibilityListener,
      SKExoPlayerErrorMessageProvider errorMessageProvider,
      MediaSource exoPlayerMediaSource,
      boolean playWhenReady,
      boolean resetPosition) {

    // Each call releases any previous player, then builds a new player and assigns it to exoPlayer.
    release();
    exoPlayer = new SimpleExoPlayer
            .Builder(getContext())
            .setTrackSelector(new DefaultTrackSelector(getContext()))
            .setAudioAttributes(createAudioAttributes(), true)
            .build();

    // Volume comes from the field, so the mute state chosen before or between videos carries over
    // to this player.
    exoPlayer.setPlayWhenReady(playWhenReady);
    exoPlayer.setVolume(volume);
    playerView.setPlayer(exoPlayer);

    playerView.setControllerHideDuringAds(true);
    // Without a provider, the PlayerView keeps its default error text.
    if (errorMessageProvider != null) {
      playerView.setErrorMessageProvider(errorMessageProvider);
    }
    playerView.hideController();
    playerView.setControllerVisibilityListener(visibilityListener);

    // Relies on the PlayerView layout containing exo_error_message. If it were absent,
    // findViewById would return null and setTextColor would throw.
    TextView exoErrorMessage = playerView.findViewById(R.id.exo_error_message);
    exoErrorMessage.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));

    //Hide loading while the first frame is rendering and inform listener (if any)
    exoPlayer.addListener(
        new Player.Listener() {

          @Override
          public void onVideoSizeChanged(VideoSize videoSize) {
            if (playerViewListener != null) {
              playerViewListener.onVideoSizeChanged(
                  videoSize.width,
                  videoSize.height,
                  videoSize.unappliedRotationDegrees,
                  videoSize.pixelWidthHeightRatio);
            }
          }

          @Override
          public void onRenderedFirstFrame() {
            progressBar.setVisibility(GONE);
            //Show ExoPlayer controller and allow user to control it
            playerView.showController();
            playerView.setUseController(true);
            playerView.setControllerHideOnTouch(true);

            if (playerViewListener != null) {
              playerViewListener.onRenderedFirstFrame();
            }

          }
        });

    // A caller-supplied source takes precedence, and the uri argument is then not used.
    if (exoPlayerMediaSource != null) {
      this.exoPlayerMediaSource = exoPlayerMediaSource;
    } else {
      // The user agent for the default data source's HTTP requests is derived from the app's
      // display label.
      String userAgent =
              Util.getUserAgent(getContext(), getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString());
      // Passes no override extension and no stream keys, so the type is inferred from the URI
      // alone and DASH or SmoothStreaming manifests stay unfiltered.
      this.exoPlayerMediaSource =
          ExoPlayerMediaSourceCreator.buildMediaSource(
              new DefaultDataSourceFactory(getContext(), userAgent), uri, null, null);
    }

    //When media ends or fails inform listener (if any)
    exoPlayer.addListener(
        new ExoPlayerEventListener() {
          @Override
          public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Only the ended state is reported; every other state transition is ignored.
            if (playbackState == Player.STATE_ENDED && playerViewListener != null) {
              playerViewListener.onEnded();
            }
          }

          @Override
          public void onPlayerError(PlaybackException error) {
            // Hides the spinner first so the error layout is not covered, then switches the view
            // into error mode before notifying the listener.
            progressBar.setVisibility(GONE);
            onDisplayPlaybackError(error);
            if (playerViewListener != null) {
              playerViewListener.onError(error);
            }
          }
        });
    exoPlayer.prepare(this.exoPlayerMediaSource, true, resetPosition);
  }

  /**
   * Turns the controller off and hides it so the error message stays visible and tappable. It also
   * arms the message as a retry button. Subclasses can override this to show their own error UI.
   */
  protected void onDisplayPlaybackError(PlaybackException exoPlaybackException) {
    Timber.d("Preparing error recovery layout for ExoPlaybackException %s", exoPlaybackException.getMessage());
    playerView.setControllerAutoShow(false);
    playerView.setControllerHideOnTouch(false);
    playerView.setUseController(false);
    playerView.hideController();

    playerView
        .findViewById(R.id.exo_error_message)
        .setOnClickListener(
            view -> {
              // Guards against a tap arriving after release() or before any source was stored.
              if (exoPlayer != null && this.exoPlayerMediaSource != null) {
                progressBar.setVisibility(VISIBLE);
                // The retry prepares with both flags false, keeping position and state, and shows
                // the spinner until the first frame or another error hides it.
                exoPlayer.prepare(this.exoPlayerMediaSource, false, false);
              }
            });
  }
}
