/*
 * Contract for turning the app's video, ad and frame-parameter models into JW player config
 * objects. One toPlayerConfig overload takes whole frame params, and the other takes a video list,
 * optional ads and an autoplay flag.
 */
package com.sylavel.newskit.jwplayer.api

import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.sylavel.newskit.jwplayer.params.JwplayerAds
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.sylavel.newskit.jwplayer.params.JwplayerVideo

interface JwplayerModelTransform {

    fun toPlayerConfig(params: JwplayerFrameParams): PlayerConfig
    fun toPlayerConfig(videos: List<JwplayerVideo>, ad: JwplayerAds?, autoPlay: Boolean): PlayerConfig

    fun toPlaylistItem(video: JwplayerVideo): PlaylistItem

    fun toAdvertisingConfig(ad: JwplayerAds): AdvertisingConfig

}
