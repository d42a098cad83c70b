/*
 * Routes the player page's console output. An error message becomes a typed API exception for the
 * call at the head of the player's jsConsoleListenerQueue, and other messages go to the debug log
 * when debugging is on. The queue is shared with the result callbacks, which pop it, so this class
 * only reads the head. Each exception carries the console text and, for setters, the argument kept
 * in the QueuedCall, parsed back from its string form.
 */
package com.quadator.connatixplayersdk

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.internal.LogLevel

/**
 * The player page's console: an error the page logs is blamed on the oldest queued API call, whose handler
 * hears it as that command's JS error. The call stays queued; the script's result callback pops it.
 */
internal class WebChromeClientImpl(private val player: BasePlayerView) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // An error while the queue is empty, or whose head is not a QueuedCall, is dropped without
        // being logged. Messages of other levels are logged only while DebugFlags is enabled.
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            (player.jsConsoleListenerQueue.pendingCalls.firstOrNull() as? QueuedCall)?.let {
                dispatchConsoleMessage(it, consoleMessage.message())
            }
        } else if (consoleMessage != null && DebugFlags.enabled) {
            DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', consoleMessage.message(), "InternalConnatixPlayer")
        }
        // Returning true tells the WebView the message was handled, so it does not log the message
        // itself.
        return true
    }

    private fun dispatchConsoleMessage(call: QueuedCall, message: String) {
        val tag = "InternalConnatixPlayer"
        // The argument is turned back into a string and reparsed per command. For example, a
        // volume of 0.5 gives "0.5" and then 0.5f, while a missing or unparseable argument gives
        // -1f, -1 or an empty macro string.
        val arg = call.argument?.toString()
        when (val record = call.record) {
            is BaseApiCallRecord -> {
                val exception = when (record.command) {
                    BaseApiCommand.PLAY -> BaseAPIException.PlayJSError(tag, message)
                    BaseApiCommand.PAUSE -> BaseAPIException.PauseJSError(tag, message)
                    BaseApiCommand.SET_VOLUME -> BaseAPIException.SetVolumeJSError(tag, arg?.toFloatOrNull() ?: -1f, message)
                    BaseApiCommand.GET_VOLUME -> BaseAPIException.GetVolumeJSError(tag, message)
                    BaseApiCommand.SET_QUALITY -> BaseAPIException.SetQualityJSError(tag, arg?.toIntOrNull() ?: -1, message)
                    BaseApiCommand.GET_QUALITY -> BaseAPIException.GetQualityJSError(tag, message)
                    BaseApiCommand.DISABLE_ADVERTISING -> BaseAPIException.DisableAdvertisingJSError(tag, message)
                    BaseApiCommand.ENABLE_ADVERTISING -> BaseAPIException.EnableAdvertisingJSError(tag, message)
                    BaseApiCommand.SET_MACROS -> BaseAPIException.SetMacrosJSError(tag, arg ?: "", message)
                    BaseApiCommand.SET_PRE_ROLL_BREAK -> BaseAPIException.SetPreRollBreak(tag, arg?.toIntOrNull() ?: -1, message)
                    BaseApiCommand.SET_POST_ROLL_BREAK -> BaseAPIException.SetPostRollBreak(tag, arg?.toIntOrNull() ?: -1, message)
                    BaseApiCommand.UPDATE_CONNECTION_TYPE -> BaseAPIException.UpdateConnectionTypeJSError(tag, arg?.toIntOrNull() ?: -1, message)
                    else -> null
                }
                // Commands with no case here, and calls without a handler, produce no report at
                // all.
                exception?.let { record.onException?.invoke(it) }
            }
            is ElementsApiCallRecord -> {
                val exception = when (record.command) {
                    ElementsApiCommand.GET_VIDEO_DETAILS -> ElementsAPIException.GetVideoDetailsJSError(tag, message)
                    ElementsApiCommand.GET_VIDEO_CURRENT_POSITION -> ElementsAPIException.GetVideoCurrentPositionJSError(tag, message)
                    ElementsApiCommand.GET_VIDEO_DURATION -> ElementsAPIException.GetVideoDurationJSError(tag, message)
                    ElementsApiCommand.GET_VIDEO_INDEX -> ElementsAPIException.GetVideoIndexJSError(tag, message)
                    ElementsApiCommand.SET_VIDEO_INDEX -> ElementsAPIException.SetVideoIndexJSError(tag, message)
                    ElementsApiCommand.SET_AUTO_QUALITY -> ElementsAPIException.SetAutoQualityJSError(tag, message)
                    ElementsApiCommand.TOGGLE_FULLSCREEN -> ElementsAPIException.ToggleFullscreenJSError(tag, message)
                    // toBoolean is true only for "true" in any letter case, so any other argument
                    // reports false.
                    ElementsApiCommand.TOGGLE_SUBTITLES -> ElementsAPIException.ToggleSubtitlesJSError(tag, arg?.toBoolean() ?: false, message)
                    ElementsApiCommand.GET_SUBTITLES -> ElementsAPIException.GetSubtitlesJSError(tag, message)
                    ElementsApiCommand.SET_SUBTITLE -> ElementsAPIException.SetSubtitleJSError(tag, message)
                    ElementsApiCommand.GET_VIDEO_AVAILABLE_QUALITIES -> ElementsAPIException.GetAvailableQualitiesJSError(tag, message)
                    else -> null
                }
                exception?.let { record.onException?.invoke(it) }
            }
        }
    }
}
