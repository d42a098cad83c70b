/*
 * Marker interface with no members, implemented by DefaultTheaterErrorHandler.
 */
package com.news.screens.ui.theater.fragment.error

interface TheaterErrorHandler
