// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.media.captions.Caption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One media of a playlist: its file, texts, image, caption tracks and start time. */
public final class PlaylistItem implements Serializable {
    /** The title, as the field the SDK exposes. */
    public final String mTitle;
    private final String file;
    private final String description;
    private final String image;
    private final String mediaId;
    private final int duration;
    private final double startTime;
    private final List<Caption> tracks;

    private PlaylistItem(Builder builder) {
        mTitle = builder.title;
        file = builder.file;
        description = builder.description;
        image = builder.image;
        mediaId = builder.mediaId;
        duration = builder.duration;
        startTime = builder.startTime;
        tracks = Collections.unmodifiableList(new ArrayList<>(builder.tracks));
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getMediaId() {
        return mediaId;
    }

    /** Length in seconds as given; 0 when not given. */
    public int getDuration() {
        return duration;
    }

    /** Seconds into the media where playback starts. */
    public double getStartTime() {
        return startTime;
    }

    public List<Caption> getTracks() {
        return tracks;
    }

    public static final class Builder {
        private String file;
        private String title;
        private String description;
        private String image;
        private String mediaId;
        private int duration;
        private double startTime;
        private List<Caption> tracks = new ArrayList<>();

        public Builder() {
        }

        public Builder(PlaylistItem item) {
            file = item.file;
            title = item.mTitle;
            description = item.description;
            image = item.image;
            mediaId = item.mediaId;
            duration = item.duration;
            startTime = item.startTime;
            tracks = new ArrayList<>(item.tracks);
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder tracks(List<Caption> tracks) {
            this.tracks = tracks == null ? new ArrayList<>() : new ArrayList<>(tracks);
            return this;
        }

        public Builder startTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
