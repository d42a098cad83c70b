/*
 * Media track record whose type is written as an integer through TrackSerializer.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable(with = TrackSerializer::class)
public data class Track(
    val file: String?,
    val type: TrackType?,
    val code: String?,
    val title: String?
)
