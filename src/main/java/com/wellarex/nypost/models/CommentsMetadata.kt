/*
 * Carries a nullable comments-enabled flag, defaulting to false, and an optional prompt.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class CommentsMetadata(
    val enabled: Boolean? = false,
    val prompt: String? = null
) : Serializable
