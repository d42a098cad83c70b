/*
 * Stored metadata record that adds a topic to the inherited id.
 */
package com.news.screens.repository.local.metadata

open class FollowMetadata(
    id: String?,
    val topic: String?,
): StoredMetadata(id)
