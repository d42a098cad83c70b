/*
 * Base event whose subclasses supply a current version, a destination version number and an
 * option.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

abstract class ForceUpdateEvent : Event() {
    abstract val currentVersion: String
    abstract val destinationVersion: Int
    abstract val option: String
}
