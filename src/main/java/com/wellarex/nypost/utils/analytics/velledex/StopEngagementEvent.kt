package com.wellarex.nypost.utils.analytics.velledex

import com.news.screens.events.Event

/**
 * Event used to Stop the Parsley Tracking engagement.
 */
class StopEngagementEvent : Event()
