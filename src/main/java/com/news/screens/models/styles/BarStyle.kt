/*
 * Holds bar style settings: nullable color strings, each with a matching ID string, plus an image
 * URL, a title, status and navigation bar options, and an optional background image and tab text
 * style. The copy constructor duplicates an instance field by field and makes new copies of the
 * two nested objects. equals and hashCode work over the same eighteen properties, so a copy tests
 * equal to its source. Every property is a mutable var, so an instance used as a map key or set
 * member must not change after insertion, or its hash will no longer match.
 */
package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class BarStyle() : Serializable, Verifiable {
    var isDefault: Boolean = false
    var collectionKey: String? = null
    var imageUrl: String? = null
    @ColorString
    var primaryColor: String? = null
    var primaryColorID: String? = null

    @ColorString
    var primaryColorDark: String? = null
    var primaryColorDarkID: String? = null

    @ColorString
    var primaryColorTranslucent: String? = null
    var primaryColorTranslucentID: String? = null

    @ColorString
    var accentColor: String? = null
    var accentColorID: String? = null

    @ColorString
    var shadowColor: String? = null
    var shadowColorID: String? = null

    var backgroundImage: Image? = null
    var tabTextStyle: TabTextStyle? = null
    var title: String? = null

    /**
     * Used to set the navigation bar color on the device
     */
    var androidNavigationBarColorID: String? = null

    /**
     * Used to set the status bar icons to light or dark
     */
    var isLightStatusIcons: Boolean? = null

    /**
     * Copy Constructor
     */
    constructor(from: BarStyle) : this() {
        // Strings and Booleans are immutable, so assigning them directly is enough and the copy
        // shares nothing that can change.
        isDefault = from.isDefault
        collectionKey = from.collectionKey
        imageUrl = from.imageUrl
        primaryColor = from.primaryColor
        primaryColorID = from.primaryColorID
        primaryColorDark = from.primaryColorDark
        primaryColorDarkID = from.primaryColorDarkID
        primaryColorTranslucent = from.primaryColorTranslucent
        primaryColorTranslucentID = from.primaryColorTranslucentID
        accentColor = from.accentColor
        accentColorID = from.accentColorID
        shadowColor = from.shadowColor
        shadowColorID = from.shadowColorID
        // The nested objects are copied through their own copy constructors, so edits to the
        // copy's image or tab style leave the source untouched; a null stays null.
        backgroundImage = from.backgroundImage?.let { Image(it) }
        tabTextStyle = from.tabTextStyle?.let { TabTextStyle(it) }
        title = from.title
        androidNavigationBarColorID = from.androidNavigationBarColorID
        isLightStatusIcons = from.isLightStatusIcons
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarStyle) {
            return false
        }
        if (isDefault != other.isDefault) {
            return false
        }
        // Each if-else is a null-aware inequality: two nulls match, a null against a value
        // differs, and otherwise String equality decides. For example, null against "x" makes the
        // condition true, so equals returns false.
        if (if (collectionKey != null) collectionKey != other.collectionKey else other.collectionKey != null) {
            return false
        }
        if (if (imageUrl != null) imageUrl != other.imageUrl else other.imageUrl != null) {
            return false
        }
        if (if (primaryColor != null) primaryColor != other.primaryColor else other.primaryColor != null) {
            return false
        }
        if (if (primaryColorID != null) primaryColorID != other.primaryColorID else other.primaryColorID != null) {
            return false
        }
        if (if (primaryColorDark != null) primaryColorDark != other.primaryColorDark else other.primaryColorDark != null) {
            return false
        }
        if (if (primaryColorDarkID != null) primaryColorDarkID != other.primaryColorDarkID else other.primaryColorDarkID != null) {
            return false
        }
        if (if (primaryColorTranslucent != null) primaryColorTranslucent != other.primaryColorTranslucent else other.primaryColorTranslucent != null) {
            return false
        }
        if (if (primaryColorTranslucentID != null) primaryColorTranslucentID != other.primaryColorTranslucentID else other.primaryColorTranslucentID != null) {
            return false
        }
        if (if (accentColor != null) accentColor != other.accentColor else other.accentColor != null) {
            return false
        }
        if (if (accentColorID != null) accentColorID != other.accentColorID else other.accentColorID != null) {
            return false
        }
        if (if (shadowColor != null) shadowColor != other.shadowColor else other.shadowColor != null) {
            return false
        }
        if (if (shadowColorID != null) shadowColorID != other.shadowColorID else other.shadowColorID != null) {
            return false
        }
        // Nested objects are compared through their own equals, so whether two distinct Image or
        // TabTextStyle instances match depends on those implementations.
        if (if (backgroundImage != null) backgroundImage != other.backgroundImage else other.backgroundImage != null) {
            return false
        }
        if (if (tabTextStyle != null) tabTextStyle != other.tabTextStyle else other.tabTextStyle != null) {
            return false
        }
        if (if (title != null) title != other.title else other.title != null) {
            return false
        }
        if (if (androidNavigationBarColorID != null) androidNavigationBarColorID != other.androidNavigationBarColorID else other.androidNavigationBarColorID != null) {
            return false
        }
        // The nullable Boolean has three states and null only equals null, so null against false
        // yields false.
        return if (isLightStatusIcons != null) isLightStatusIcons == other.isLightStatusIcons else other.isLightStatusIcons == null
    }

    override fun hashCode(): Int {

        // Hashes the same eighteen fields that equals compares, so equal objects share a hash.
        // Objects.hash starts from 1, counts a null as 0, and folds each value in as 31 * running
        // + hash.
        return Objects.hash(isDefault, collectionKey, imageUrl, primaryColor, primaryColorID, primaryColorDark,
                primaryColorDarkID, primaryColorTranslucent, primaryColorTranslucentID, accentColor, accentColorID, shadowColor,
                shadowColorID, backgroundImage, tabTextStyle, title, androidNavigationBarColorID, isLightStatusIcons)
    }
}
