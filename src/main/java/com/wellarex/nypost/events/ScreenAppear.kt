/*
 * Event carrying the screen that appeared, exposing its id and the vendor extensions from its
 * metadata when that metadata is collection or article metadata.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class ScreenAppear(val screen: Screen<*>) : Event() {
    val id get() = screen.id

    val vendorExtensions: VendorExtensions? get() {
        return when {
            // Collection metadata with null extensions falls to the else branch and yields null;
            // article metadata returns its extensions even when they are null.
            screen.metadata is CollectionScreenMetadata && (screen.metadata as CollectionScreenMetadata).vendorExtensions != null -> {
                (screen.metadata as CollectionScreenMetadata).vendorExtensions
            }
            screen.metadata is ArticleMetadata -> {
                (screen.metadata as ArticleMetadata).vendorExtensions
            }
            else -> null
        }
    }
}
