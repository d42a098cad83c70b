/*
 * Reports failures of the player's script-backed operations as one sealed exception type: JS-error
 * variants carry the console text, while decode and cast variants carry the exception caught while
 * converting a result. Each subclass passes its log tag to the base class, which keeps it private
 * and uses it only when logging. The code getter maps each subclass to a number, and the message
 * getter builds the text and logs it on every read. Building an exception logs nothing; logging
 * first happens when something reads message.
 */
package com.quadator.connatixplayersdk.external.exceptions

import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger

/**
 * Each subclass carries a fixed numeric code and an error message built from either the JS console
 * text or the caught exception; logTag only selects the log tag.
 */
sealed class ElementsAPIException(private val logTag: String): Exception() {
    /**
     * consoleMessage may be null, and the string template then renders it as "null", so a missing
     * console text still yields a message. For example, a null consoleMessage here gives "Error
     * getting the video details: null".
     */
    class GetVideoDetailsJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * The caught exception is held only in this property, not passed to the base class, so cause
     * stays unset. The message embeds the exception's toString(), which is its class name plus any
     * message.
     */
    class GetVideoDetailsDecodeError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    class GetVideoCurrentPositionJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * The cast-error variants all require a non-null exception, unlike GetVideoIndexCastError
     * below.
     */
    class GetVideoCurrentPositionCastError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    /**
     * Position, duration and index each pair a JS variant with a cast variant, taking the even
     * codes 802, 804 and 806 for JS and the odd codes 803, 805 and 807 for cast.
     */
    class GetVideoDurationJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    class GetVideoDurationCastError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    class GetVideoIndexJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * Unlike the other cast errors, the cause here may be null; the message then prints "null".
     */
    class GetVideoIndexCastError(logTag: String, val exception: Exception?): ElementsAPIException(logTag)
    /**
     * Set and toggle operations have only a JS-error variant; no decode or cast subclass exists
     * for them.
     */
    class SetVideoIndexJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    class SetAutoQualityJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    class ToggleFullscreenJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * This is the only subclass with state beyond the failure detail: shouldShow is interpolated
     * as true or false into the message alongside the console text.
     */
    class ToggleSubtitlesJSError(logTag: String, val shouldShow: Boolean, val consoleMessage: String?): ElementsAPIException(logTag)
    class GetSubtitlesJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * The decode message names List<Track> rather than the operation, unlike the video-details
     * decode message.
     */
    class GetSubtitlesDecodeError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    class SetSubtitleJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * Available qualities is the only operation with all three variants: JS error 815, decode
     * error 816 and cast error 817.
     */
    class GetAvailableQualitiesJSError(logTag: String, val consoleMessage: String?): ElementsAPIException(logTag)
    /**
     * The decode message names the List<Int> target type, while the cast variant below reuses the
     * operation wording of the JS variant.
     */
    class GetAvailableQualitiesDecodeError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    /**
     * The last subclass; its code 817 is the highest in the range.
     */
    class GetAvailableQualitiesCastError(logTag: String, val exception: Exception): ElementsAPIException(logTag)
    /**
     * Codes run 800–817, one distinct value per subclass. The when has no else branch, so adding a
     * subclass without a code fails to compile.
     */
    val code: Int
        get() = when (this) {
            is GetVideoDetailsJSError -> 800
            is GetVideoDetailsDecodeError -> 801
            is GetVideoCurrentPositionJSError -> 802
            is GetVideoCurrentPositionCastError -> 803
            is GetVideoDurationJSError -> 804
            is GetVideoDurationCastError -> 805
            is GetVideoIndexJSError -> 806
            is GetVideoIndexCastError -> 807
            is SetVideoIndexJSError -> 808
            is SetAutoQualityJSError -> 809
            is ToggleFullscreenJSError -> 810
            is ToggleSubtitlesJSError -> 811
            is GetSubtitlesJSError -> 812
            is GetSubtitlesDecodeError -> 813
            is SetSubtitleJSError -> 814
            is GetAvailableQualitiesJSError -> 815
            is GetAvailableQualitiesDecodeError -> 816
            is GetAvailableQualitiesCastError -> 817
        }

    /**
     * Reading message logs it at ERROR level every time. Throwable.toString() reads it too, so
     * printing or string-concatenating the exception logs again.
     */
    override val message: String
        get() {
            // Messages use the console text for JS errors and the exception's toString() for
            // decode and cast errors.
            return when (this) {
                is GetVideoDetailsJSError -> "Error getting the video details: $consoleMessage"
                is GetVideoDetailsDecodeError -> "Error getting the video details: $exception"
                is GetVideoCurrentPositionJSError -> "Error getting the current video timestamp: $consoleMessage)"
                is GetVideoCurrentPositionCastError -> "Error getting the current video timestamp: $exception"
                is GetVideoDurationJSError -> "Error getting the current video duration: $consoleMessage"
                is GetVideoDurationCastError -> "Error getting the current video duration: $exception"
                is GetVideoIndexJSError -> "Error getting current video index: $consoleMessage"
                is GetVideoIndexCastError -> "Error getting current video index: $exception"
                is SetVideoIndexJSError -> "Error setting video index: $consoleMessage"
                is SetAutoQualityJSError -> "Error setting video quality to Auto: $consoleMessage"
                is ToggleFullscreenJSError -> "Error toggling fullscreen state: $consoleMessage"
                is ToggleSubtitlesJSError -> "Error toggling subtitles visibility to $shouldShow): $consoleMessage"
                is GetSubtitlesJSError -> "Error getting subtitles: $consoleMessage"
                is GetSubtitlesDecodeError -> "Error decoding to List<Track> object: $exception"
                is SetSubtitleJSError -> "Error setting subtitle: $consoleMessage"
                is GetAvailableQualitiesJSError -> "Error getting the current video available qualities: $consoleMessage"
                is GetAvailableQualitiesDecodeError -> "Error decoding to List<Int> object: $exception"
                is GetAvailableQualitiesCastError -> "Error getting the current video available qualities: $exception"
            }.also { logMessage -> Logger.log(level = LogLevel.ERROR, tag = logTag, msg = logMessage) }
        }


}
