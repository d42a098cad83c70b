package com.news.screens.events

/**
 * The saved state of an article changed.
 */
open class SavedArticleEvent(val id: String, val isSaved: Boolean) : Event()
