/*
 * Base background model with an optional fallback. Equality and the hash follow the fallback chain
 * recursively, and a null fallback hashes to 0.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Background(
    var fallback: Background? = null
) : Serializable, Verifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Background) return false

        if (fallback != other.fallback) return false

        return true
    }

    override fun hashCode(): Int {
        return (fallback?.hashCode() ?: 0) * 31
    }
}
