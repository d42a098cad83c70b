/*
 * Base analytics event that carries category, action, optional label and value, plus optional
 * custom dimensions, campaign URL and container info. Subclasses fill these fields by choosing one
 * of the three constructors.
 */
package com.wellarex.nypost.events

import android.util.SparseArray
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event

open class AnalyticEvent : Event {

    var category = ""
    var action = ""
    var label: String? = null
    var value: Long? = null

    /**
     * Maps int dimension indices to string values.
     */
    var customDims: SparseArray<String>? = null

    var campaignUrl: String? = null
    var containerInfo: ContainerInfo? = null

    /**
     * The no-arg constructor leaves customDims null, while the other constructors allocate an
     * empty SparseArray, so readers must handle both.
     */
    constructor() : super() {
        this.category = ""
        this.action = ""
    }

    constructor(category: String, action: String, label: String?, value: Long?) : super() {
        this.category = category
        this.action = action
        this.label = label
        this.value = value
        this.customDims = SparseArray()
    }

    /**
     * Delegates to the four-arg constructor first, so customDims is allocated here too, and only
     * then sets containerInfo.
     */
    constructor(category: String,
                action: String,
                label: String?,
                value: Long?,
                containerInfo: ContainerInfo?): this(category, action, label, value) {
        this.containerInfo = containerInfo
    }

    override fun toString(): String {
        return "Category: $category, Action: $action, Label: $label, Value: $value, customDims: $customDims"
    }

}
