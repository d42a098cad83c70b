/*
 * Firebase "impression" event whose only parameter is the source unit given at construction.
 * params builds a new bundle on each read, and info returns the supplied container info, which may
 * be null.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class FranchiseSportsImpressionEvent(
    private val sourceUnit: String,
    private val containerInfo: ContainerInfo?
) : Event(), FirebaseTrackable {

    override val eventName = "impression"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("source_unit", sourceUnit)
            return bundle
        }

    override val info: ContainerInfo?
        get() = containerInfo
}
