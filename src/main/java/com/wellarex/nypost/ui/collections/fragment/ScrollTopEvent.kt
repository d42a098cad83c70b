/*
 * Event subclass with no fields; only its type carries meaning.
 */
package com.wellarex.nypost.ui.collections.fragment

import com.news.screens.events.Event

class ScrollTopEvent : Event()
