/*
 * Plain event that carries only a frame id.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class ScrollToFrameEvent(val frameId: String) : Event()
