/*
 * Holds an optional refresh time in milliseconds, null by default.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class LiveBlog(
    val refreshTimeMillis: Long? = null
) : Serializable
