/*
 * Turns each result string that the player page's script hands back into what the API needs.
 * Command callbacks only free the queued call, and getter callbacks also decode the string and
 * pass the value on. Both kinds share the player's jsConsoleListenerQueue with
 * WebChromeClientImpl, which reads the oldest entry to route a console error while the entry stays
 * queued. Every callback removes the head of that queue rather than a matching entry, so results
 * must come back in the order the calls were queued. The getter subclasses differ only in their
 * decoder, in whether the result may be null, and in which error a failed decode raises.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.PlayerSize
import com.quadator.connatixplayersdk.external.models.PlayerType
import com.quadator.connatixplayersdk.external.models.PlaylistDetails
import com.quadator.connatixplayersdk.external.models.SessionDataConfig
import com.quadator.connatixplayersdk.external.models.VideoDetails
import com.quadator.connatixplayersdk.external.models.VideoQuality
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The script result of a command: a command queues its call only when it has an error handler, so the
 * oldest queued call is popped only then (a JS error has reached that handler through the console first).
 */
internal open class CommandCallback(private val onException: Any?, private val player: BasePlayerView) : (String) -> Unit {
    override fun invoke(result: String) {
        // A non-null handler is the only sign that the command queued an entry. Popping without it
        // would take another call's entry, and later console errors would then be blamed on the
        // wrong call.
        if (onException != null) {
            player.jsConsoleListenerQueue.removeFirst()
        }
    }
}

/**
 * These subclasses add nothing but their type. The Base ones take a BaseAPIException handler, and
 * those from AutoQualityCallback down take an ElementsAPIException handler; either is stored as
 * Any? and only tested for null.
 */
internal class PlayCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class PauseCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetVolumeCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetPreRollBreakCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetPostRollBreakCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetMacrosCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetLineItemMetadataCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class UpdateConnectionTypeCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class DisableAdvertisingCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class EnableAdvertisingCallback(onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class AutoQualityCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class DisableAdsInBackgroundCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class EnableAdsInBackgroundCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class LoadExternalMediaCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class NextVideoCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class PrevVideoCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class RemoveJsQueryTargetingCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class UpdateJsQueryTargetingCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class UpdateDynamicCuePointsCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetPlaylistDetailsCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetSizeCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetSubtitleCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetSubtitleClearCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetVideoIndexCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class SetVideoPositionCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class ToggleFullscreenCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class ToggleFullscreenButtonCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class ToggleSubtitlesCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)
internal class TrackCustomClickCallback(onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) : CommandCallback(onException, player)

/**
 * The script result of a getter: decoded and handed to onResult. A getter always queues its call, so the
 * oldest queued call is popped on every path. "null" (the call failed in the page, its console error has
 * gone to the handler already) reaches onResult only where the result may be null; a result that does not
 * decode goes to onException as the getter's cast or decode error, where it has one.
 */
internal open class ResultCallback<T, E : Exception>(
    private val onResult: (T) -> Unit,
    private val onException: ((E) -> Unit)?,
    private val player: BasePlayerView,
    private val nullable: Boolean,
    private val decode: (String) -> T,
    private val decodeError: (Exception) -> E?
) : (String) -> Unit {
    override fun invoke(result: String) {
        // The pop comes before any check, so a failed or undecodable result still frees its slot;
        // otherwise the next queued call would inherit this call's console errors.
        player.jsConsoleListenerQueue.removeFirst()
        // For a non-nullable getter, "null" means the page call failed and its error has already
        // gone out through the console, so nothing more is reported. For example,
        // GetVolumeCallback stops here on "null", while GetSizeCallback passes it on to decode,
        // which yields null.
        if (result == "null" && !nullable) return
        val value = try {
            // Any exception from the decoder is caught here. For example, GetVideoIndexCallback
            // turns "abc" into a NumberFormatException and then a GetVideoIndexCastError. Where
            // the error mapper returns null, as for most JSON getters, or the handler is null, the
            // failure ends silently.
            decode(result)
        } catch (e: Exception) {
            decodeError(e)?.let { onException?.invoke(it) }
            return
        }
        // onResult runs outside the try, so an exception thrown by the caller's own handler is not
        // taken for a decode error and propagates from invoke.
        onResult(value)
    }
}

/**
 * Tag carried by each cast and decode error built below.
 */
private const val TAG = "InternalElementsPlayer"
/**
 * Shared by the JSON getters. ignoreUnknownKeys lets the page send fields a model lacks, and
 * isLenient accepts loosely formed JSON.
 */
internal val resultJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * Parses the raw string, so "0.75" gives 0.75f; a non-numeric result becomes GetVolumeCastError.
 */
internal class GetVolumeCallback(onResult: (Float) -> Unit, onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<Float, BaseAPIException>(onResult, onException, player, false, { it.toFloat() }, { BaseAPIException.GetVolumeCastError(TAG, it) })
internal class GetQualityCallback(onResult: (VideoQuality) -> Unit, onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<VideoQuality, BaseAPIException>(onResult, onException, player, false, { VideoQuality.fromInt(it.toDouble().toInt()) }, { BaseAPIException.GetQualityCastError(TAG, it) })
/**
 * first throws when no ConnectionType has the value. invoke catches that, and with a null error
 * mapper no callback runs.
 */
internal class GetConnectionTypeCallback(onResult: (ConnectionType) -> Unit, onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<ConnectionType, BaseAPIException>(onResult, onException, player, false, { r -> ConnectionType.entries.first { it.value == r.toDouble().toInt() } }, { null })
/**
 * The result is decoded as a plain JSON object; a string that is not one ends with no callback.
 */
internal class GetSessionDataConfigCallback(onResult: (SessionDataConfig) -> Unit, onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<SessionDataConfig, BaseAPIException>(onResult, onException, player, false, { resultJson.decodeFromString(JsonObject.serializer(), it) }, { null })
/**
 * toBooleanStrict accepts only the exact strings "true" and "false"; "1" or "TRUE" throws and
 * gives no callback.
 */
internal class IsViewableCallback(onResult: (Boolean) -> Unit, onException: ((BaseAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<Boolean, BaseAPIException>(onResult, onException, player, false, { it.toBooleanStrict() }, { null })
internal class GetApiConfigCallback(onResult: (ElementsConfig) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<ElementsConfig, ElementsAPIException>(onResult, onException, player, false, { resultJson.decodeFromString(ElementsConfig.serializer(), it) }, { null })
/**
 * Expects a JSON array of ints, so "[1,3]" maps to fromInt(1) and fromInt(3); a malformed array
 * becomes GetAvailableQualitiesDecodeError.
 */
internal class GetAvailableQualitiesCallback(onResult: (List<VideoQuality>) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<List<VideoQuality>, ElementsAPIException>(onResult, onException, player, false,
        { r -> resultJson.decodeFromString<List<Int>>(r).map { VideoQuality.fromInt(it) } }, { ElementsAPIException.GetAvailableQualitiesDecodeError(TAG, it) })
internal class GetPlayerTypeCallback(onResult: (PlayerType) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<PlayerType, ElementsAPIException>(onResult, onException, player, false, { PlayerType.fromInt(it.toDouble().toInt()) }, { null })
/**
 * Nullable, so "null" gets past invoke's check and decodes to null for onResult; any other string
 * is decoded as a JSON object.
 */
internal class GetPlaylistDetailsCallback(onResult: (PlaylistDetails?) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<PlaylistDetails?, ElementsAPIException>(onResult, onException, player, true,
        { if (it == "null") null else resultJson.decodeFromString(JsonObject.serializer(), it) }, { null })
/**
 * Has no error handler, so any decode failure ends silently; the result is read as a JSON string,
 * so its quotes are not part of the value.
 */
internal class GetPlaylistIdCallback(onResult: (String?) -> Unit, player: BasePlayerView) :
    ResultCallback<String?, ElementsAPIException>(onResult, null, player, true, { if (it == "null") null else resultJson.decodeFromString<String>(it) }, { null })
/**
 * "null" gives a null size; anything else must decode as PlayerSize.
 */
internal class GetSizeCallback(onResult: (PlayerSize?) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<PlayerSize?, ElementsAPIException>(onResult, onException, player, true,
        { if (it == "null") null else resultJson.decodeFromString(PlayerSize.serializer(), it) }, { null })
/**
 * Parses the raw number, so "12.5" gives 12.5; a non-numeric result becomes the getter's cast
 * error, as in the duration getter below.
 */
internal class GetVideoCurrentPositionCallback(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<Double, ElementsAPIException>(onResult, onException, player, false, { it.toDouble() }, { ElementsAPIException.GetVideoCurrentPositionCastError(TAG, it) })
internal class GetVideoDurationCallback(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<Double, ElementsAPIException>(onResult, onException, player, false, { it.toDouble() }, { ElementsAPIException.GetVideoDurationCastError(TAG, it) })
/**
 * toInt truncates, so "3.0" and "3.9" both give index 3.
 */
internal class GetVideoIndexCallback(onResult: (Int) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<Int, ElementsAPIException>(onResult, onException, player, false, { it.toDouble().toInt() }, { ElementsAPIException.GetVideoIndexCastError(TAG, it) })
/**
 * The whole result must decode as VideoDetails; otherwise GetVideoDetailsDecodeError goes to the
 * handler.
 */
internal class GetVideoDetailsCallback(onResult: (VideoDetails) -> Unit, onException: ((ElementsAPIException) -> Unit)?, player: BasePlayerView) :
    ResultCallback<VideoDetails, ElementsAPIException>(onResult, onException, player, false,
        { resultJson.decodeFromString(VideoDetails.serializer(), it) }, { ElementsAPIException.GetVideoDetailsDecodeError(TAG, it) })
