/*
 * Open, memberless base implementation of TheaterErrorHandler with an empty companion.
 */
package com.news.screens.ui.theater.fragment.error

open class DefaultTheaterErrorHandler : TheaterErrorHandler {
    companion object {}
}
