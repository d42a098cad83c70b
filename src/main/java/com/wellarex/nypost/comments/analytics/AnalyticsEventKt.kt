package com.wellarex.nypost.comments.analytics

/**
 * Description: Action values for analytics events.
 *
 * Properties:
 *  * [ACTION_STARTED]: Represents the "started" action in analytics events.
 *  * [ACTION_FINISHED]: Represents the "finished" action in analytics events.
 */
private const val ACTION_STARTED = "started"
/**
 * These must stay equal to the action literals that the Login* event classes pass.
 */
private const val ACTION_FINISHED = "finished"
