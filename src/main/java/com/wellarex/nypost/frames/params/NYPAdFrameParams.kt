/*
 * Ad frame params whose unique ID is the ad unit ID, or an empty string when that ID is null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.UniquelyIdentifiable
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.wellarex.nypost.utils.appendIfNotNull

class NYPAdFrameParams : AdFrameParams(), UniquelyIdentifiable {

    val showsScrollingBehavior: Boolean = false

    override fun getUniqueId(): String = adUnitId ?: ""

    override fun toString(): String =
        StringBuilder()
            .append("NYPAdFrameParams= ")
            .appendIfNotNull("uniqueId", uniqueId)
            .appendIfNotNull("adUnitId", adUnitId)
            .appendIfNotNull("providers", providers.takeIf { !it.isNullOrEmpty() })
            .toString()
}
