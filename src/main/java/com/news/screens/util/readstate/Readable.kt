package com.news.screens.util.readstate

/**
 * Content whose read state ReadStateStore keeps, by id.
 */
interface Readable {
    val id: String
}
