package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.models.Track
import kotlinx.serialization.json.Json

// Handles the subtitles result returned by the player script
internal class SubtitlesResultHandler(
    private val onSuccess: (List<Track>) -> Unit,
    private val onError: ((ElementsAPIException) -> Unit)?,
    private val player: ElementsAutoQualityPlayer
) : (String) -> Unit {
    override fun invoke(result: String) {
            // A result of "null" skips both callbacks. The first queued call is removed on every
            // path, including "null" and decode failure.
            if (result != "null") {
                try {
                    // ignoreUnknownKeys lets extra fields in the script's JSON through instead of
                    // failing the decode.
                    val json = Json { ignoreUnknownKeys = true }
                    // Parse JSON string back to List<Track>
                    val subtitles = json.decodeFromString<List<Track>>(result)
                    onSuccess(subtitles)
                } catch (e: Exception) {
                    // Any decode failure goes to onError. It is dropped if onError is null.
                    val getSubtitlesDecodeError = ElementsAPIException.GetSubtitlesDecodeError("InternalElementsPlayer", e)
                    onError?.invoke(getSubtitlesDecodeError)
                }
            }
        // Remove the first API call from the queue
        player.jsConsoleListenerQueue.removeFirst()
    }
}
