/*
 * Holds the settings for an audio player frame: the media to play, its title, description and
 * thumbnail, and the colour strings, colour IDs, bar height and text style ID for its progress
 * track and controls. The fields are plain mutable properties, filled one by one after the
 * no-argument constructor or taken from another instance through the copy constructor, which also
 * passes the shared settings to FrameParams. equals and hashCode both cover the same nineteen
 * properties on top of the superclass, so a property added to one must be added to the other and
 * to the copy constructor.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.sylavel.newskit.data.api.model.Media

import java.util.Objects

open class AudioFrameParams : FrameParams {
    var playerStyle: String? = null
    var title: String? = null
    var description: String? = null
    /**
     * Must be set before the copy constructor, equals or hashCode reads it, because reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var media: Media
    var thumbnail: Image? = null

    @ColorString
    var trackProgressColor: String? = null

    var trackProgressColorID: String? = null

    @ColorString
    var trackBackgroundColor: String? = null
    var trackBackgroundColorID: String? = null

    @ColorString
    var trackSecondaryProgressColor: String? = null
    var trackSecondaryProgressColorID: String? = null

    @ColorString
    var progressIndicatorColor: String? = null
    var progressIndicatorColorID: String? = null
    var progressBarHeight: Int? = null

    @ColorString
    var controlsBackground: String? = null
    var controlsBackgroundID: String? = null

    @ColorString
    var controlsIconColor: String? = null
    var controlsIconColorID: String? = null

    var controlsTextStyleID: String? = null

    /**
     * Leaves every nullable property null and media unset.
     */
    constructor()

    constructor(from: AudioFrameParams) : super(from) {
        this.playerStyle = from.playerStyle
        this.title = from.title
        this.description = from.description
        // Builds a new Media from the source's, so the copy does not share the source's media
        // object; this throws if the source's media was never set.
        this.media = Media(from.media)
        // A null thumbnail stays null; otherwise a new Image is built from the source's.
        this.thumbnail = from.thumbnail?.run {
            Image(this)
        }
        // The remaining values are Strings and a boxed Int, which cannot be changed in place, so
        // plain assignment is enough for these.
        trackProgressColor = from.trackProgressColor
        trackProgressColorID = from.trackProgressColorID
        trackBackgroundColor = from.trackBackgroundColor
        trackBackgroundColorID = from.trackBackgroundColorID
        trackSecondaryProgressColor = from.trackSecondaryProgressColor
        trackSecondaryProgressColorID = from.trackSecondaryProgressColorID
        progressIndicatorColor = from.progressIndicatorColor
        progressIndicatorColorID = from.progressIndicatorColorID
        progressBarHeight = from.progressBarHeight
        controlsBackground = from.controlsBackground
        controlsBackgroundID = from.controlsBackgroundID
        controlsIconColor = from.controlsIconColor
        controlsIconColorID = from.controlsIconColorID
        controlsTextStyleID = from.controlsTextStyleID
    }

    /**
     * Checks the FrameParams state first, then each of the nineteen properties in turn; a subclass
     * instance also passes the type check, so equality rests only on these properties and the
     * superclass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFrameParams) return false
        if (!super.equals(other)) return false

        if (playerStyle != other.playerStyle) return false
        if (media != other.media) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (trackProgressColor != other.trackProgressColor) return false
        if (trackProgressColorID != other.trackProgressColorID) return false
        if (trackBackgroundColor != other.trackBackgroundColor) return false
        if (trackBackgroundColorID != other.trackBackgroundColorID) return false
        if (trackSecondaryProgressColor != other.trackSecondaryProgressColor) return false
        if (trackSecondaryProgressColorID != other.trackSecondaryProgressColorID) return false
        if (progressIndicatorColor != other.progressIndicatorColor) return false
        if (progressIndicatorColorID != other.progressIndicatorColorID) return false
        if (progressBarHeight != other.progressBarHeight) return false
        if (controlsBackground != other.controlsBackground) return false
        if (controlsBackgroundID != other.controlsBackgroundID) return false
        if (controlsIconColor != other.controlsIconColor) return false
        if (controlsIconColorID != other.controlsIconColorID) return false
        if (controlsTextStyleID != other.controlsTextStyleID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Objects.hash counts a null as zero, so unset colours still hash. For example, with a
        // superclass hash of 7 the result is 217 plus the hash of these properties, which are
        // listed in the same order as in equals.
        result = 31 * result + Objects.hash(
            playerStyle,
            media,
            title,
            description,
            thumbnail,
            trackProgressColor,
            trackProgressColorID,
            trackBackgroundColor,
            trackBackgroundColorID,
            trackSecondaryProgressColor,
            trackSecondaryProgressColorID,
            progressIndicatorColor,
            progressIndicatorColorID,
            progressBarHeight,
            controlsBackground,
            controlsBackgroundID,
            controlsIconColor,
            controlsIconColorID,
            controlsTextStyleID
        )
        return result
    }

}
