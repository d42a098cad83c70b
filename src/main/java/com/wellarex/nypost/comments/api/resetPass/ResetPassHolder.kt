/*
 * Persisted limiter state: when the current window started and how many attempts it has counted.
 */
package com.wellarex.nypost.comments.api.resetPass

data class ResetPassHolder(
    var timeStamp: Long = System.currentTimeMillis(),
    var attempts: Int = 0) {
    override fun toString(): String {
        return "ResetPassHolder(timeStamp=$timeStamp, attempts=$attempts)"
    }
}
