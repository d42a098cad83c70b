/*
 * Serializable media item in which every field, including the source list, may be null.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable
data class PlayItem(val title: String?, val description: String?, val sources: List<String>?, val imageUrl: String?)
