/*
 * Converts the app's video, caption and ad parameter models into JW Player SDK configuration
 * objects. toPlayerConfig builds the playlist by passing each video through toPlaylistItem, which
 * passes each caption through toCloseCaption, and adds an advertising config only when ads are
 * given. toAdvertisingConfig picks one of four builder methods by ad type, and the VAST and VMAP
 * builders also attach ad rules when present. Every step except the public interface methods is
 * protected open, so a subclass can replace a single conversion, starting with the base builder.
 */
package com.sylavel.newskit.jwplayer.api

import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.ads.AdRules
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.VmapAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.captions.Caption
import com.jwplayer.pub.api.media.captions.CaptionType
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.sylavel.newskit.jwplayer.params.JwplayerAdType
import com.sylavel.newskit.jwplayer.params.JwplayerAds
import com.sylavel.newskit.jwplayer.params.JwplayerAdsRules
import com.sylavel.newskit.jwplayer.params.JwplayerCloseCaption
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.sylavel.newskit.jwplayer.params.JwplayerVideo

open class JwplayerModelTransformImpl : JwplayerModelTransform {

    /**
     * Subclasses can return a builder with preset options; toPlayerConfig always sets playlist and
     * autostart on it afterwards, and the advertising config only when an ad is given.
     */
    protected open fun getBaseConfigBuilder(): PlayerConfig.Builder {
        return PlayerConfig.Builder()
    }

    override fun toPlayerConfig(params: JwplayerFrameParams): PlayerConfig {

        return toPlayerConfig(params.videos, params.ads, params.isAutoplay)
    }

    override fun toPlayerConfig(videos: List<JwplayerVideo>, ad: JwplayerAds?, autoPlay: Boolean): PlayerConfig {

        return getBaseConfigBuilder()
                .run {

                    playlist(videos.map { toPlaylistItem(it) })
                    // A null ad leaves any advertising config from the base builder as it is.
                    ad?.let { advertisingConfig(toAdvertisingConfig(it)) }
                    autostart(autoPlay)
                    build()
                }
    }

    override fun toPlaylistItem(video: JwplayerVideo): PlaylistItem {

        val builder = PlaylistItem.Builder()
                .file(video.url)

        // Title
        video.title?.takeIf { it.isNotEmpty() }?.let {
            builder.title(it)
        }

        // Description
        video.description?.takeIf { it.isNotEmpty() }?.let {
            builder.description(it)
        }

        // Image
        video.imageUrl?.takeIf { it.isNotEmpty() }?.let {
            builder.image(it)
        }

        // A null caption list becomes an empty one, so tracks is always called, with an empty list
        // when there are no captions.
        val closeCaptionList = video.closeCaptions ?: listOf()

        builder.tracks(closeCaptionList.map { toCloseCaption(it) })

        return builder.build()
    }

    protected open fun toCloseCaption(jwCloseCaption: JwplayerCloseCaption): Caption {

        val captionBuilder = Caption.Builder()

        captionBuilder.file(jwCloseCaption.captionUrl)
        captionBuilder.label(jwCloseCaption.label)
        // Each track is given the CAPTIONS kind, whatever the input caption is.
        captionBuilder.kind(CaptionType.CAPTIONS)
        captionBuilder.isDefault(jwCloseCaption.isDefault)

        val closeCaption = captionBuilder.build()

        return closeCaption
    }

    override fun toAdvertisingConfig(ad: JwplayerAds): AdvertisingConfig {

        // The when is used as an expression with no else branch, so each JwplayerAdType value
        // needs a branch here.
        val builder = when (ad.adType) {
            JwplayerAdType.IMA -> imaAdvertisingConfigBuilder(ad)
            JwplayerAdType.IMA_VMAP -> imaVmapAdvertisingConfigBuilder(ad)
            JwplayerAdType.VMAP -> vmapAdvertisingConfigBuilder(ad)
            JwplayerAdType.VAST -> vastAdvertisingConfigBuilder(ad)
        }

        return builder.build()
    }

    /**
     * Wraps the ad URL as the tag of a single ad break, which the IMA and VAST builders use as
     * their whole schedule.
     */
    protected open fun toAdBreak(ad: JwplayerAds): AdBreak {

        return AdBreak.Builder()
                .tag(ad.url)
                .build()
    }

    protected open fun toAdRules(rules: JwplayerAdsRules): AdRules {

        return AdRules.Builder()
                .startOn(rules.startOn)
                .frequency(rules.frequency)
                .startOnSeek(rules.startOnSeek.name.lowercase())
                .apply {
                    // The number has no timeBetweenAds method, so the call resolves to the
                    // enclosing AdRules.Builder; when the value is null the builder's default
                    // stays.
                    rules.timeBetweenAds?.apply {
                        timeBetweenAds(this.toInt())
                    }
                }
                .build()
    }

    protected open fun imaAdvertisingConfigBuilder(ad: JwplayerAds): ImaAdvertisingConfig.Builder {

        return ImaAdvertisingConfig.Builder()
                .schedule(listOf(toAdBreak(ad)))
    }

    /**
     * Only the tag is set here; any ad rules on the input are not passed on for IMA VMAP.
     */
    protected open fun imaVmapAdvertisingConfigBuilder(ad: JwplayerAds): ImaVmapAdvertisingConfig.Builder {

        return ImaVmapAdvertisingConfig.Builder()
                .tag(ad.url)
    }

    /**
     * The VMAP URL is set as a tag rather than a schedule, and rules are attached only when the
     * input has them.
     */
    protected open fun vmapAdvertisingConfigBuilder(ad: JwplayerAds): VmapAdvertisingConfig.Builder {

        return VmapAdvertisingConfig.Builder()
                .tag(ad.url)
                .apply { ad.rules?.apply { adRules(toAdRules(this)) } }
    }

    /**
     * Same single-break schedule as IMA, plus optional ad rules.
     */
    protected open fun vastAdvertisingConfigBuilder(ad: JwplayerAds): VastAdvertisingConfig.Builder {

        return VastAdvertisingConfig.Builder()
                .schedule(listOf(toAdBreak(ad)))
                .apply { ad.rules?.apply { adRules(toAdRules(this)) } }
    }
}
