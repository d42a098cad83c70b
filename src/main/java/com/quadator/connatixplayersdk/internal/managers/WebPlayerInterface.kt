/*
 * Bridges calls from the player's web page into the native player view. Each JavaScript-exposed
 * method hands its work to the main looper and looks up the view through a weak reference, doing
 * nothing once the view has been collected. getPlayerEvent turns an event name and its string
 * content into a PlayerEvent. For the two OMID event types it starts or finishes the Open
 * Measurement ad session before dispatching. getIMAPlayerEvent decodes an ad command payload and
 * routes it to the IMA controller whose container id matches. playerIsRendered marks the view as
 * rendered, registers the event listeners it needs and starts an OM ad session.
 */
package com.quadator.connatixplayersdk.internal.managers

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.quadator.connatixplayersdk.AdCommand
import com.quadator.connatixplayersdk.AdInitEvent
import com.quadator.connatixplayersdk.AdLoadEvent
import com.quadator.connatixplayersdk.AdIdEvent
import com.quadator.connatixplayersdk.AdVolumeEvent
import com.quadator.connatixplayersdk.BasePlayerView
import com.quadator.connatixplayersdk.IMAExternalPayload
import com.quadator.connatixplayersdk.IMAExternalResizeAdPayload
import com.quadator.connatixplayersdk.IMAPlayerAdEvent
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.omsdk.OMServiceListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.lang.reflect.Type

class WebPlayerInterface(connatixPlayer: BasePlayerView) {

    /**
     * Held weakly so the JavaScript bridge does not keep the view alive; when get() returns null,
     * every handler below skips its work silently.
     */
    private val weakConnatixPlayer: WeakReference<BasePlayerView> = WeakReference(connatixPlayer)

    @JavascriptInterface
    fun getPlayerEvent(name: String, content: String) {
        // JavascriptInterface calls arrive off the main thread, so all view work is posted to the
        // main looper.
        Handler(Looper.getMainLooper()).post {
            weakConnatixPlayer.get()?.let {
                // Names that EventType does not recognise are dropped without any dispatch.
                val eventType = EventType.fromString(name) ?: return@let
                val event =
                    if (content == "undefined") {
                        PlayerEvent(eventType, null)
                    } else {
                        var dataMap: HashMap<String, Any> = hashMapOf()
                        try {
                            // Only JSON objects are decoded into a map; anything else is wrapped as a plain value
                            JSONObject(content)
                            // The TypeToken keeps the generic map type for Gson; Gson reads
                            // untyped JSON numbers as Double, so the content {"time":5} yields
                            // time = 5.0.
                            val mapType: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                            dataMap = Gson().fromJson(content, mapType)
                        } catch (exception: Exception) {
                            // Content that is not a JSON object, such as 42 or paused, ends up as
                            // a single entry, for example {"value" = "42"}.
                            dataMap["value"] = content
                        }
                        PlayerEvent(eventType, dataMap)
                    }

                // Session handling runs before dispatch, so listeners get the event after the OM
                // session has been started or finished.
                if (event.type == EventType.OMID_AD_SESSION_START) {
                    try {
                        // Friendly obstructions can only be added once the session exists, so they
                        // are added in the callback. A failure is reported to that obstruction's
                        // own listener, and the loop goes on to the rest.
                        it.openMeasurementService.startAdSession(object : OMServiceListener {
                            override fun onStartAdSession() {
                                for (obstruction in it.friendlyObstructions) {
                                    try {
                                        it.openMeasurementService.addFriendlyObstruction(
                                            obstruction.view,
                                            obstruction.purpose,
                                            obstruction.reason
                                        )
                                    } catch (obstructionAddingException: Exception) {
                                        obstruction.listener?.invoke(
                                            BaseAPIException.AddFriendlyObstructionError(
                                                "WebPlayerInterface",
                                                obstructionAddingException
                                            )
                                        )
                                    }
                                }
                            }
                        })
                    } catch (exception: Exception) {
                        // A failure to start the session is only logged; the event is still
                        // dispatched below.
                        Logger.log(
                            LogLevel.ERROR,
                            "WebPlayerInterface",
                            "Failed to start OMID ad session"
                        )
                    }
                }

                if (event.type == EventType.OMID_AD_SESSION_FINISH) {
                    try {
                        it.openMeasurementService.finishAdSession()
                    } catch (exception: Exception) {
                        Logger.log(
                            LogLevel.ERROR,
                            "WebPlayerInterface",
                            "Failed to finish OMID ad session"
                        )
                    }
                }

                // Every recognised event reaches the view, whether or not the OM calls above
                // succeeded.
                it.dispatchPlayerEvent(event)
            }
        }
    }

    @JavascriptInterface
    fun getIMAPlayerEvent(name: String, content: String) {
        Handler(Looper.getMainLooper()).post {
            weakConnatixPlayer.get()?.let {
                // Commands are matched by their JavaScript name; unknown names are ignored.
                val type = AdCommand.entries.firstOrNull { it.jsName == name } ?: return@let
                // Fields the payload classes do not declare are skipped instead of failing the
                // decode.
                val jsonDecoder = Json { ignoreUnknownKeys = true }
                // The when covers every AdCommand entry, so a new entry needs its own branch here.
                // Most commands carry only an AdIdEvent.
                val payload: IMAExternalPayload = try {
                    when (type) {
                        AdCommand.REQUEST_AD -> jsonDecoder.decodeFromString(
                            AdLoadEvent.serializer(),
                            content
                        )
                        AdCommand.INIT_AD -> jsonDecoder.decodeFromString(
                            AdInitEvent.serializer(),
                            content
                        )
                        AdCommand.START_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.STOP_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.RESIZE_AD -> jsonDecoder.decodeFromString(
                            IMAExternalResizeAdPayload.serializer(),
                            content
                        )
                        AdCommand.PAUSE_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.RESUME_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.EXPAND_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.COLLAPSE_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.SKIP_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                        AdCommand.SET_AD_VOLUME -> jsonDecoder.decodeFromString(
                            AdVolumeEvent.serializer(),
                            content
                        )
                        AdCommand.DESTROY_AD -> jsonDecoder.decodeFromString(
                            AdIdEvent.serializer(),
                            content
                        )
                    }
                } catch (exception: Exception) {
                    // A payload that cannot be decoded is logged with its exception, and the
                    // command is dropped.
                    Logger.log(
                        LogLevel.ERROR,
                        "WebPlayerInterface",
                        "Error decoding IMA external payload: $exception"
                    )
                    return@let
                }
                val event = IMAPlayerAdEvent(type, payload)

                // Quote characters are stripped from payloadType, so "ad-1" with quotes becomes
                // ad-1; this value is the key for choosing the controller.
                val containerId = event.payload.payloadType.replace("\"", "")
                if (event.type == AdCommand.REQUEST_AD) {
                    // REQUEST_AD is the only command that goes through makeIMAPlayerController;
                    // the extra post puts it behind any main-thread work already queued.
                    Handler(Looper.getMainLooper()).post {
                        it.makeIMAPlayerController(containerId).handleEvent(event)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        try {
                            // first throws when no controller has this container id. That
                            // exception, and any thrown by handleEvent, is swallowed, so such
                            // commands vanish without a log.
                            it.imaPlayerControllers.first { adsManager -> adsManager.containerId == containerId }
                                .handleEvent(event)
                        } catch (exception: Exception) {
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun playerIsRendered(status: String) {
        Handler(Looper.getMainLooper()).post {
            weakConnatixPlayer.get()?.let {
                // The flag is set before any listener is registered.
                it.playerRendered = true
                // These two listeners are always registered, so that getPlayerEvent receives the
                // OMID session events it acts on.
                it.addJsEventListener(EventType.OMID_AD_SESSION_START)
                it.addJsEventListener(EventType.OMID_AD_SESSION_FINISH)

                if (it.eventsToListenTo.isNotEmpty()) {
                    it.eventsToListenTo.forEach { eventType ->
                        if (eventType == EventType.READY) {
                            it.dispatchPlayerEvent(PlayerEvent(eventType, null))
                        } else {
                            it.addJsEventListener(eventType)
                        }
                    }
                }

                try {
                    // The same obstruction registration as in getPlayerEvent runs here, but for
                    // the session started at render time.
                    it.openMeasurementService.startAdSession(object : OMServiceListener {
                        override fun onStartAdSession() {
                            for (obstruction in it.friendlyObstructions) {
                                try {
                                    it.openMeasurementService.addFriendlyObstruction(
                                        obstruction.view,
                                        obstruction.purpose,
                                        obstruction.reason
                                    )
                                } catch (obstructionAddingException: Exception) {
                                    obstruction.listener?.invoke(
                                        BaseAPIException.AddFriendlyObstructionError(
                                            "WebPlayerInterface",
                                            obstructionAddingException
                                        )
                                    )
                                }
                            }
                        }
                    })
                } catch (exception: Exception) {
                    // A failure here is only logged; the rendered flag and the listeners set above
                    // stay in place.
                    Logger.log(
                        LogLevel.ERROR,
                        "WebPlayerInterface",
                        "Failed to start OMID ad session"
                    )
                }
            }
        }
    }
}
