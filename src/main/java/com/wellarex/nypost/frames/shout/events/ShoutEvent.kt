/*
 * Defines the shout frame's Firebase analytics events, each giving an event name, a parameter
 * bundle and optional container info. Mute, call-to-action and swipe events share an action base
 * that adds the title and the article URL, the latter under event_label, while the impression
 * event sends only the title. A swipe event's name is chosen from its direction field each time it
 * is read, so direction has to be set before eventName is read.
 */
package com.wellarex.nypost.frames.shout.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

sealed class ShoutEvent : Event(), FirebaseTrackable {
    sealed class ActionEvent(
        private val title: String? = null,
        private val articleUrl: String? = null,
        private val containerInfo: ContainerInfo? = null
    ) : ShoutEvent() {
        /**
         * This is a getter, so a new Bundle is built on each read rather than one instance being
         * shared.
         */
        override val params: Bundle get() {
            return Bundle().apply {
                addCustom("title", title)
                addCustom("event_label", articleUrl)
            }
        }

        override val info: ContainerInfo? get() = containerInfo

        abstract override val eventName: String

        class MuteEvent(
            title: String? = null,
            articleUrl: String? = null,
            containerInfo: ContainerInfo? = null
        ) : ActionEvent(title, articleUrl, containerInfo) {
            override val eventName: String get() = "shout_mute"
        }

        class CTAEvent(
            title: String? = null,
            articleUrl: String? = null,
            containerInfo: ContainerInfo? = null
        ) : ActionEvent(title, articleUrl, containerInfo) {
            override val eventName: String get() = "shout_watch_more"
        }

        class SwipeEvent(
            title: String? = null,
            articleUrl: String? = null,
            containerInfo: ContainerInfo? = null
        ) : ActionEvent(title, articleUrl, containerInfo) {
            /**
             * Null unless set after construction: LEFT yields shout_left, RIGHT yields
             * shout_right, and null yields shout_swipe.
             */
            var direction: SwipeDirection? = null

            override val eventName: String get() = when (direction) {
                SwipeDirection.RIGHT -> "shout_right"
                SwipeDirection.LEFT -> "shout_left"
                else -> "shout_swipe"
            }

            enum class SwipeDirection {
                LEFT,
                RIGHT
            }
        }
    }

    class ImpressionEvent(
        private val title: String? = null,
        private val containerInfo: ContainerInfo? = null
    ) : ShoutEvent() {

        // Built once; every call returns the same bundle.
        override val params: Bundle = Bundle().apply {
            addCustom("title", title)
        }

        override val eventName: String get() = "shout_impression_block"

        override val info: ContainerInfo? get() {
            return containerInfo
        }
    }
}
