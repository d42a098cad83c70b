/*
 * Lets RequestQueue start, pause and read an integer state from queued items.
 */
package com.wellarex.nypost.frames

interface RequestEnQueue {
    fun getState() : Int
    fun start()
    fun pause()
}
