/*
 * Marker event with no data: subscribers react to its type alone.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class AppStarted : Event()
