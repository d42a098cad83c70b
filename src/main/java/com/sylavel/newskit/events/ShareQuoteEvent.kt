package com.sylavel.newskit.events

import com.news.screens.events.Event

/**
 * Sent by the share-quote theater's share menu item; the share-quote frame shares its quote.
 */
open class ShareQuoteEvent : Event()
