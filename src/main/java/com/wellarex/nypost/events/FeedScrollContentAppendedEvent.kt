/*
 * Plain event that exposes a collection screen id to its handlers.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class FeedScrollContentAppendedEvent(val collectionScreenId: String) : Event()
