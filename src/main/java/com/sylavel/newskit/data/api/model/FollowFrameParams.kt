/*
 * Describes a follow frame as a display name text plus domain and value strings. A copy
 * constructor rebuilds the text, and equals and hashCode cover the three fields on top of the base
 * params.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class FollowFrameParams : FrameParams {

    var name: Text? = null
    var domain: String? = null
    var value: String? = null

    constructor() : super()

    /**
     * name gets a new Text from its copy constructor. The immutable strings are shared.
     */
    constructor(from: FollowFrameParams) : super(from) {
        this.name = from.name?.let { Text(it) }
        this.domain = from.domain
        this.value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowFrameParams) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false
        if (domain != other.domain) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(name, domain, value)
    }


}
