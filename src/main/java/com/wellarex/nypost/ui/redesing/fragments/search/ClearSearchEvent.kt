/*
 * Event posted on the bus to reset the search field.
 */
package com.wellarex.nypost.ui.redesing.fragments.search

import com.news.screens.events.Event

class ClearSearchEvent : Event()
