/*
 * Serializable story details: title, duration and click URL, each possibly null.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable
public data class StoryMetadata(
    val title: String?,
    val duration: Int?,
    val clickUrl: String?
)
