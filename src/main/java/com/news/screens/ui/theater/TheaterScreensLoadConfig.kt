/*
 * Holds a single count of screens to load off-screen.
 */
package com.news.screens.ui.theater

open class TheaterScreensLoadConfig(val offScreenLoadLimit: Int) {
}
