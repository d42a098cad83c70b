/*
 * Defines the fixed set of errors raised when a player API call fails, one nested class per failed
 * operation. Each class carries either the console message returned by a JavaScript call or an
 * exception caught on the Kotlin side, plus the argument that was passed, if any. The logTag given
 * to every constructor is the only shared state. `code` turns the concrete class into a number,
 * and `message` builds readable text from the payload and writes it to Logger at ERROR level every
 * time it is read, so reading it has a side effect.
 */
package com.quadator.connatixplayersdk.external.exceptions

import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger

/**
 * Sealed with a private constructor, so the nested classes below are the only subclasses, and the
 * `when` blocks over `this` need no `else` branch.
 */
sealed class BaseAPIException private constructor(
    private val logTag: String
): Exception() {

    /**
     * A null consoleMessage prints as the text "null" in the message, e.g. "Error getting video
     * quality: null".
     */
    class PlayJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    class PauseJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * volume is printed with Kotlin's Float formatting, so 0.5f shows as "Error setting player
     * volume to 0.5: " followed by the console message.
     */
    class SetVolumeJSError(logTag: String, val volume: Float, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * quality appears in the message as the raw integer the caller passed, with no lookup or
     * label.
     */
    class SetQualityJSError(logTag: String, val quality: Int, val consoleMessage: String?): BaseAPIException(logTag)
    class GetQualityJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * Cast errors keep the underlying exception as a property and not as the Throwable cause.
     */
    class GetQualityCastError(logTag: String, val exception: Exception): BaseAPIException(logTag)
    /**
     * This is the only class with no payload beyond logTag, so its message is fixed text and never
     * depends on JavaScript output.
     */
    class GetQualityPlayspaceImageStoryError(logTag: String): BaseAPIException(logTag)
    class DisableAdvertisingJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    class EnableAdvertisingJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * macros is inserted verbatim between "to " and the colon, so an empty string yields "Error
     * setting custom macros to : …".
     */
    class SetMacrosJSError(logTag: String, val macros: String, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * seconds is printed as given; for example, 15 produces "Error setting pre-roll break to 15
     * seconds: " followed by the console message.
     */
    class SetPreRollBreak(logTag: String, val seconds: Int, val consoleMessage: String?): BaseAPIException(logTag)
    class SetPostRollBreak(logTag: String, val seconds: Int, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * The exception is inserted through its toString, which for a standard Exception is the class
     * name, followed by ": " and the detail message when there is one.
     */
    class AddFriendlyObstructionError(logTag: String, val exception: Exception): BaseAPIException(logTag)
    class RemoveFriendlyObstructionError(logTag: String, val exception: Exception): BaseAPIException(logTag)
    /**
     * type is printed as its raw integer, for example "Error updating connection to 2 type: …".
     */
    class UpdateConnectionTypeJSError(logTag: String, val type: Int, val consoleMessage: String?): BaseAPIException(logTag)
    class GetVolumeJSError(logTag: String, val consoleMessage: String?): BaseAPIException(logTag)
    /**
     * As with GetQualityCastError, the caught exception is kept as a property rather than set as
     * the Throwable cause.
     */
    class GetVolumeCastError(logTag: String, val exception: Exception): BaseAPIException(logTag)

    /**
     * Stable numeric code for each subclass, from 900 to 916, one value per class.
     */
    val code: Int
        get() {
            // Exhaustive over the sealed subclasses, so adding a subclass fails to compile until
            // it gets a code here and a text in message.
            return when(this) {
                is PlayJSError -> {
                    // Codes follow declaration order. A subclass's code minus 900 is its
                    // zero-based position in the list above.
                    900
                }
                is PauseJSError -> {
                    901
                }
                is SetVolumeJSError -> {
                    902
                }
                is SetQualityJSError -> {
                    903
                }
                is GetQualityJSError -> {
                    904
                }
                is GetQualityCastError -> {
                    // GetQualityCastError is sixth in declaration order, so it gets 905, one above
                    // GetQualityJSError's 904.
                    905
                }
                is GetQualityPlayspaceImageStoryError -> {
                    906
                }
                is DisableAdvertisingJSError -> {
                    907
                }
                is EnableAdvertisingJSError -> {
                    908
                }
                is SetMacrosJSError -> {
                    909
                }
                is SetPreRollBreak -> {
                    910
                }
                is SetPostRollBreak -> {
                    911
                }
                is AddFriendlyObstructionError -> {
                    912
                }
                is RemoveFriendlyObstructionError -> {
                    913
                }
                is UpdateConnectionTypeJSError -> {
                    914
                }
                is GetVolumeJSError -> {
                    915
                }
                is GetVolumeCastError -> {
                    // GetVolumeCastError is the last declared subclass and has the highest code,
                    // so every value from 900 to 916 is used exactly once.
                    916
                }
            }
        }

    // Builds the message and logs it as an error on every access.
    override val message: String
        get() {
            // GetVolumeCastError's text does not include the wrapped exception; read the exception
            // property for the details.
            val messageString = when(this) {
                is PlayJSError -> {
                    "Error setting the player to \"play\" state: $consoleMessage"
                }
                is PauseJSError -> {
                    "Error setting the player to \"pause\" state: $consoleMessage"
                }
                is SetVolumeJSError -> {
                    "Error setting player volume to $volume: $consoleMessage"
                }
                is SetQualityJSError -> {
                    "Error setting video quality to $quality: $consoleMessage"
                }
                is GetQualityJSError -> {
                    "Error getting video quality: $consoleMessage"
                }
                is GetQualityCastError -> {
                    "Error getting video quality: $exception"
                }
                is GetQualityPlayspaceImageStoryError -> {
                    "Error getting video quality. Current Playspace story is of image type, not video"
                }
                is DisableAdvertisingJSError -> {
                    "Error disabling advertising: $consoleMessage"
                }
                is EnableAdvertisingJSError -> {
                    "Error enabling advertising: $consoleMessage"
                }
                is SetMacrosJSError -> {
                    "Error setting custom macros to $macros: $consoleMessage"
                }
                is SetPreRollBreak -> {
                    "Error setting pre-roll break to $seconds seconds: $consoleMessage"
                }
                is SetPostRollBreak -> {
                    "Error setting pos-troll break to $seconds seconds: $consoleMessage"
                }
                is AddFriendlyObstructionError -> {
                    "Error adding friendly obstruction: $exception"
                }
                is RemoveFriendlyObstructionError -> {
                    "Error removing friendly obstruction: $exception"
                }
                is UpdateConnectionTypeJSError -> {
                    "Error updating connection to $type type: $consoleMessage"
                }
                is GetVolumeJSError -> {
                    "Error getting player volume: $consoleMessage"
                }
                is GetVolumeCastError -> {
                    "Error getting player volume. Could not cast JavaScript result to Float"
                }
            }

            // Callers that log the message themselves produce a second ERROR entry.
            Logger.log(LogLevel.ERROR, logTag, messageString)
            // Nothing is cached. Each read rebuilds the string, logs it again and returns a new
            // copy, so reading message twice writes two log entries.
            return messageString
        }
}
