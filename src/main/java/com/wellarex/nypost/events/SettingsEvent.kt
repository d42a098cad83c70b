/*
 * Plain event carrying a name that can be reassigned after creation.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class SettingsEvent(var name: String) : Event()
