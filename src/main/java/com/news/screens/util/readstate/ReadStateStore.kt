/*
 * Contract for recording and querying read items, plus a reset.
 */
package com.news.screens.util.readstate

interface ReadStateStore {

  fun isRead(readable: Readable): Boolean

  fun markAsRead(readable: Readable): Boolean

  fun clear()
}
