package com.news.screens.events

/**
 * An article was read.
 */
open class ReadArticleEvent(val articleId: String) : Event()
