/*
 * Plain event holding a featured article id in a private property.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

class FeaturedArticleEvent(private val id: String) : Event()
