package com.quadator.connatixplayersdk.internal.managers

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.quadator.connatixplayersdk.external.BaseAPIException
import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.external.EventType
import com.quadator.connatixplayersdk.external.PlayerEvent
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalGenericPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalInitAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalRequestAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalResizeAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalSetAdVolumePayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEvent
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEventType
import com.quadator.connatixplayersdk.internal.omsdk.OMServiceListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.lang.reflect.Type

class WebPlayerInterface(connatixPlayer: ConnatixPlayer) {

    /**
     * Held weakly so the JavaScript bridge does not keep the player alive; once the player is
     * collected, every callback below does nothing.
     */
    private val weakConnatixPlayer: WeakReference<ConnatixPlayer> = WeakReference(connatixPlayer)

    @JavascriptInterface
    fun getPlayerEvent(name: String, content: String) {
        // JavascriptInterface methods are called on a WebView background thread, so all player
        // work is posted to the main thread.
        Handler(Looper.getMainLooper()).post {
            weakConnatixPlayer.get()?.let {
                val eventType = EventType.fromString(name)
                val event =
                    if (content == "undefined") {
                        PlayerEvent(eventType, null)
                    } else {
                        var dataMap: HashMap<String, Any> = hashMapOf()
                        try {
                            // Only JSON objects are decoded into a map; anything else is wrapped as a plain value
                            JSONObject(content)
                            val mapType: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                            // Gson decodes untyped JSON numbers as Double, so a payload {"t": 3}
                            // arrives as 3.0.
                            dataMap = Gson().fromJson(content, mapType)
                        } catch (exception: Exception) {
                            dataMap["value"] = content
                        }
                        PlayerEvent(eventType, dataMap)
                    }

                // Friendly obstructions can only be added once the session has started, so they
                // are registered from the start callback; one failing obstruction is reported to
                // its own listener and the rest are still added.
                if (event.type == EventType.OMID_AD_SESSION_START) {
                    try {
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
                                        obstruction.listener?.onException(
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

                // Reached even when the measurement calls above failed, because their exceptions
                // are caught and logged.
                it.sendNativeEvent(event)
            }
        }
    }

    @JavascriptInterface
    fun getIMAPlayerEvent(name: String, content: String) {
        Handler(Looper.getMainLooper()).post {
            weakConnatixPlayer.get()?.let {
                val type = IMAPlayerAdEventType.fromString(name)
                // Unknown keys are ignored so extra fields in the page's payload do not fail
                // decoding.
                val jsonDecoder = Json { ignoreUnknownKeys = true }
                val payload: IMAExternalPayload = try {
                    // Exhaustive over IMAPlayerAdEventType with no else branch, so a new event
                    // type needs a serializer branch here before this compiles.
                    when (type) {
                        IMAPlayerAdEventType.REQUEST_AD -> jsonDecoder.decodeFromString(
                            IMAExternalRequestAdPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.INIT_AD -> jsonDecoder.decodeFromString(
                            IMAExternalInitAdPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.START_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.STOP_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.RESIZE_AD -> jsonDecoder.decodeFromString(
                            IMAExternalResizeAdPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.PAUSE_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.RESUME_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.EXPAND_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.COLLAPSE_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.SKIP_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.SET_AD_VOLUME -> jsonDecoder.decodeFromString(
                            IMAExternalSetAdVolumePayload.serializer(),
                            content
                        )
                        IMAPlayerAdEventType.DESTROY_AD -> jsonDecoder.decodeFromString(
                            IMAExternalGenericPayload.serializer(),
                            content
                        )
                    }
                } catch (exception: Exception) {
                    Logger.log(
                        LogLevel.ERROR,
                        "WebPlayerInterface",
                        "Error decoding IMA external payload: $exception"
                    )
                    // An undecodable payload drops the event entirely; no controller is created or
                    // notified.
                    return@let
                }
                val event = IMAPlayerAdEvent(type, payload)

                // Quotes are stripped so an id sent as "\"abc\"" matches a controller keyed "abc".
                val containerId = event.payload.id.replace("\"", "")
                // Only REQUEST_AD creates a controller; every other event must carry the
                // containerId of a controller created earlier.
                if (event.type == IMAPlayerAdEventType.REQUEST_AD) {
                    Handler(Looper.getMainLooper()).post {
                        it.makeIMAPlayerController(containerId).handleEvent(event)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        try {
                            // first throws when no controller matches that containerId; the
                            // exception is caught, so such an event is dropped without logging.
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
                // Order matters: the rendered flag is set first, then the measurement session
                // events are subscribed, then queued subscriptions are replayed.
                it.playerRendered = true
                it.listenFor(EventType.OMID_AD_SESSION_START, false)
                it.listenFor(EventType.OMID_AD_SESSION_FINISH, false)

                if (it.eventsToListenTo.isNotEmpty()) {
                    it.eventsToListenTo.forEach { eventType ->
                        if (eventType == EventType.READY) {
                            it.sendNativeEvent(PlayerEvent(eventType, null))
                        } else {
                            it.listenFor(eventType, false)
                        }
                    }
                }

                // A measurement session is started on every render, with the same obstruction
                // registration as the OMID_AD_SESSION_START handler.
                try {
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
                                    obstruction.listener?.onException(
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
