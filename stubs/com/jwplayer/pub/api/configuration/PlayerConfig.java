// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What a player is set up with: the playlist, where to start in it, autostart and advertising. */
public final class PlayerConfig implements Parcelable, Serializable {
    /**
     * This stub's config holds only these four settings, and its builder can set no others; the JW
     * Player SDK's PlayerConfig carries many more options, such as mute and repeat.
     */
    private final ArrayList<PlaylistItem> playlist;
    private final int playlistIndex;
    private final boolean autostart;
    private final AdvertisingConfig advertisingConfig;

    private PlayerConfig(Builder builder) {
        playlist = builder.playlist == null ? null : new ArrayList<>(builder.playlist);
        playlistIndex = builder.playlistIndex;
        autostart = builder.autostart;
        advertisingConfig = builder.advertisingConfig;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist == null ? null : Collections.unmodifiableList(playlist);
    }

    public int getPlaylistIndex() {
        return playlistIndex;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return advertisingConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(playlist);
        dest.writeInt(playlistIndex);
        dest.writeInt(autostart ? 1 : 0);
        dest.writeSerializable(advertisingConfig);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<PlayerConfig> CREATOR = new Creator<PlayerConfig>() {
        @Override
        public PlayerConfig createFromParcel(Parcel source) {
            Builder builder = new Builder();
            builder.playlist = (ArrayList<PlaylistItem>) source.readSerializable();
            builder.playlistIndex = source.readInt();
            builder.autostart = source.readInt() == 1;
            builder.advertisingConfig = (AdvertisingConfig) source.readSerializable();
            return builder.build();
        }

        @Override
        public PlayerConfig[] newArray(int size) {
            return new PlayerConfig[size];
        }
    };

    public static final class Builder {
        private List<PlaylistItem> playlist;
        private int playlistIndex;
        private boolean autostart;
        private AdvertisingConfig advertisingConfig;

        public Builder() {
        }

        public Builder(PlayerConfig config) {
            playlist = config.playlist;
            playlistIndex = config.playlistIndex;
            autostart = config.autostart;
            advertisingConfig = config.advertisingConfig;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder playlistIndex(int playlistIndex) {
            this.playlistIndex = playlistIndex;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
