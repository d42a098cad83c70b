/*
 * Models the failures of the playspace API calls as one sealed family of exceptions. Each subclass
 * holds the data of its failure: the JavaScript console message, a caught exception, or a slide
 * index and label. The code property maps each subclass to a number from 700 to 711. Reading
 * message builds the error text and logs it at ERROR level under the tag given at construction.
 */
package com.quadator.connatixplayersdk.external.exceptions

import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger

/**
 * The constructor is private, so only the twelve nested subclasses below can extend it. logTag is
 * used only as the Logger tag when message is read.
 */
sealed class PlayspaceAPIException private constructor(private val logTag: String): Exception() {
    class GetStoryPositionCastError(logTag: String, val exception: Exception): PlayspaceAPIException(logTag)
    class GetStoryPositionJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetStoryIdJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class SetStoryPositionJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetStoryTimelineJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetStoryTimelineDecodeError(logTag: String, val exception: Exception): PlayspaceAPIException(logTag)
    class SetLayoutJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetLayoutJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetLayoutCastError(logTag: String, val exception: Exception): PlayspaceAPIException(logTag)
    /**
     * slideIndex and label appear in the message text; for example, slide 2 and label "Buy" give:
     * Error updating Call to Action button of slide 2 to "Buy": followed by the console message.
     */
    class SetCtaLabelJSError(logTag: String, val slideIndex: Int, val label: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetStoryMetadataJSError(logTag: String, val consoleMessage: String?): PlayspaceAPIException(logTag)
    class GetStoryMetadataDecodeError(logTag: String, val exception: Exception): PlayspaceAPIException(logTag)

    // Numeric code identifying the kind of error
    val code: Int
        get() {
            // The when has no else branch and covers every sealed subclass, so a new subclass will
            // not compile until it gets a code here. The branch order differs from the declaration
            // order: SetStoryPositionJSError is 700 and GetStoryPositionJSError is 701.
            return when (this) {
                is SetStoryPositionJSError        -> 700
                is GetStoryPositionJSError        -> 701
                is GetStoryPositionCastError      -> 702
                is GetStoryIdJSError              -> 703
                is GetStoryTimelineJSError        -> 704
                is GetStoryTimelineDecodeError    -> 705
                is SetLayoutJSError               -> 706
                is GetLayoutJSError               -> 707
                is GetLayoutCastError             -> 708
                is SetCtaLabelJSError             -> 709
                is GetStoryMetadataJSError        -> 710
                is GetStoryMetadataDecodeError    -> 711
            }
        }

    override val message: String
        get() {
            // A null consoleMessage is written as the text "null", for example "Error setting
            // story position: null".
            val message = when (this) {
                is SetStoryPositionJSError      -> "Error setting story position: ${consoleMessage}"
                is GetStoryPositionJSError      -> "Error getting story position: ${consoleMessage}"
                is GetStoryPositionCastError    -> "Error getting story position: ${exception}"
                is GetStoryIdJSError            -> "Error getting current story ID: ${consoleMessage}"
                is GetStoryTimelineJSError      -> "Error getting story timeline: ${consoleMessage}"
                is GetStoryTimelineDecodeError  -> "Error decoding to List<Int> object: $exception"
                is SetLayoutJSError             -> "Error setting story player layout: ${consoleMessage}"
                is GetLayoutJSError             -> "Error getting story player layout: ${consoleMessage}"
                is GetLayoutCastError           -> "Error getting story player layout: ${exception}"
                is SetCtaLabelJSError           -> "Error updating Call to Action button of slide $slideIndex to \"$label\": ${consoleMessage}"
                is GetStoryMetadataJSError      -> "Error getting story metadata: ${consoleMessage}"
                is GetStoryMetadataDecodeError  -> "Error decoding to List<StoryMetadata> object: $exception"
            }
            // The log call runs on every read of message, so each read, including reads made
            // through Throwable's toString, writes another ERROR line.
            Logger.log(LogLevel.ERROR, logTag, message)
            return message
        }
}
