/*
 * Screen-loaded event for a collection that reports its screen name as the parent's screenName
 * prefixed with "Section: ".
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.addCustom

class CollectionScreenLoaded(
    val name: String,
    containerInfo: ContainerInfo?,
    @TriggerEvent
    triggerEventType: Int = -1,
    private val subSection: String? = null
) : NYPScreenLoaded(name, containerInfo, triggerEventType) {

    override val screenName: String
        get() = "Section: ${super.screenName}"

    /**
     * Extends the parent's Bundle, adding the unprefixed parent screenName as section and
     * subSection as sub_section.
     */
    override val params: Bundle
        get() = super.params.apply {
            addCustom("section", super.screenName)
            addCustom("sub_section", subSection)
        }
}
