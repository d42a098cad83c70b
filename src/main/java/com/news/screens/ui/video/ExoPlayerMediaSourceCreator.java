/*
 * Builds an ExoPlayer MediaSource for a URI by inferring its content type, then creating the
 * matching factory over the caller's DataSource.Factory. DASH and SmoothStreaming sources wrap
 * their manifest parser in a FilteringManifestParser. That parser keeps only the given stream
 * keys, and a null or empty list leaves the manifest unfiltered. HLS and progressive sources
 * ignore the stream keys. The class holds no state.
 */
package com.news.screens.ui.video;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public abstract class ExoPlayerMediaSourceCreator {
  public static MediaSource buildMediaSource(
      @NonNull DataSource.Factory dataSourceFactory,
      @NonNull Uri uri,
      String overrideExtension,
      List<StreamKey> streamKeys) {
    // A null or empty override extension makes inferContentType fall back to the URI path.
    // Otherwise the override is used instead. For example, a path ending in .m3u8 gives TYPE_HLS,
    // .mpd gives TYPE_DASH and .ism gives TYPE_SS.
    @C.ContentType int type = Util.inferContentType(uri, overrideExtension);
    switch (type) {
      case C.TYPE_DASH:
        return new DashMediaSource.Factory(dataSourceFactory)
            .setManifestParser(
                new FilteringManifestParser<DashManifest>(
                    new DashManifestParser(), streamKeys))
            .createMediaSource(MediaItem.fromUri(uri));
      case C.TYPE_SS:
        return new SsMediaSource.Factory(dataSourceFactory)
            .setManifestParser(
                new FilteringManifestParser<SsManifest>(
                    new SsManifestParser(), streamKeys))
            .createMediaSource(MediaItem.fromUri(uri));
      case C.TYPE_HLS:
        // HLS uses the default playlist parser factory with no stream-key filtering, so the
        // streamKeys argument has no effect on this branch.
        return new HlsMediaSource.Factory(dataSourceFactory)
            .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
            .createMediaSource(MediaItem.fromUri(uri));
      case C.TYPE_OTHER:
        // TYPE_OTHER covers anything not recognised as an adaptive format, such as a plain MP4
        // file, which is read progressively. streamKeys is ignored here as well.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri));
      default: {
        // Any content type outside the four handled cases fails fast, so this method never returns
        // null.
        throw new IllegalStateException("Unsupported type: " + type);
      }
    }
  }

}
