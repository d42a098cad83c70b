/*
 * Data-free event: subscribers react to its type alone.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class ChangeNotificationEvent : Event()
