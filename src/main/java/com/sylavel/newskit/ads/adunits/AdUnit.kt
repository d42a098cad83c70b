package com.sylavel.newskit.ads.adunits

import java.io.Serializable

/**
 * One ad placement of a frame: name picks the provider (and, through the runtime type adapter,
 * the subclass), size is a plain size name such as "banner" or "300x250".
 */
open class AdUnit : Serializable {
    var name: String? = null
    var size: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as AdUnit
        return name == other.name && size == other.size
    }

    override fun hashCode(): Int = (name?.hashCode() ?: 0) * 31 + (size?.hashCode() ?: 0)

    override fun toString(): String = "${javaClass.simpleName}(name=$name, size=$size)"
}
