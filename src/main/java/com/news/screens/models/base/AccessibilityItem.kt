/*
 * Holds accessibility data for an item as a serializable model with value equality and a copy
 * constructor. The copy constructor copies each field and builds a new nested hint, so changes to
 * the copy's hint leave the source untouched. equals and hashCode cover the same six fields, which
 * keeps them consistent.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Objects

/**
 * An object that contains extra accessibility information.
 */
open class AccessibilityItem : Serializable, Verifiable {
    /**
     * description and propertyName are lateinit, so both must be set before equals, hashCode or
     * the copy constructor reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var description: String
    lateinit var propertyName: String
    var id: String? = null
    var value: String? = null
    var accessibilityActionHint: AccessibilityActionHint? = null
    var isHeading = false

    constructor()
    constructor(from: AccessibilityItem) : this() {
        description = from.description
        propertyName = from.propertyName
        id = from.id
        value = from.value
        // A null hint stays null; otherwise a fresh AccessibilityActionHint is built rather than
        // sharing the source's instance.
        accessibilityActionHint = from.accessibilityActionHint?.let { AccessibilityActionHint(it) }
        isHeading = from.isHeading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityItem) return false
        if (description != other.description) return false
        if (propertyName != other.propertyName) return false
        if (id != other.id) return false
        if (value != other.value) return false
        if (accessibilityActionHint != other.accessibilityActionHint) return false
        if (isHeading != other.isHeading) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
            description,
            propertyName,
            id,
            value,
            accessibilityActionHint,
            isHeading
        )
    }

    /**
     * Per-platform hint strings, either of which may be null; two hints are equal only when both
     * strings match, with null matching null.
     */
    open class AccessibilityActionHint : Serializable {
        var iOS: String? = null
        var android: String? = null

        constructor()
        constructor(from: AccessibilityActionHint) : this() {
            iOS = from.iOS
            android = from.android
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessibilityActionHint) return false
            if (iOS != other.iOS) return false
            if (android != other.android) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(iOS, android)
        }
    }
}
