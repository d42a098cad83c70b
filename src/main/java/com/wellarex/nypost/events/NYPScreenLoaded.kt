/*
 * Base for screen-view analytics events reported to Firebase as screen_view. Subclasses fix a
 * title, container info and trigger type. Each read of params builds a fresh bundle from the
 * capitalised screen name, a swipe marker and any extra string params added beforehand with
 * putExtraEventParam.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable
import java.util.Locale

sealed class NYPScreenLoaded(screenTitle: String, val containerInfo: ContainerInfo?, val triggerEventType: Int = -1) : Event(),
    FirebaseTrackable {
    /**
     * Filled by putExtraEventParam and copied into every bundle that params builds.
     */
    private val extraEventBundle: Bundle = Bundle()

    val _screenName: String = screenTitle

    override val eventName get() = "screen_view"

    override val params: Bundle get() = Bundle().apply {
        addCustom("screen_name", screenName)
        // A trigger type of 1 marks a screen reached by swiping
        addCustom("trigger", if (triggerEventType == 1) "swipe" else null)
        extraEventBundle.keySet().forEach { key ->
            addCustom(key, extraEventBundle.getString(key))
        }
    }

    override val info: ContainerInfo? get() = containerInfo

    /**
     * Only the first character is title-cased with the device locale, so "home" becomes "Home";
     * subclasses may override this.
     */
    open val screenName: String get() = _screenName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    override fun toString(): String {
        return "NYPScreenLoaded -> ScreenName: $screenName \n " +
                "ContainerInfo: $containerInfo \n " +
                "TriggerEventType: $triggerEventType \n"
    }

    fun putExtraEventParam(key: String, value: String) {
        extraEventBundle.putString(key, value)
    }

    companion object
}
