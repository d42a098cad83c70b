package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * When a field is added, the copy constructor, equals and hashCode must all be updated, or copies
 * will compare unequal or hash differently.
 */
open class BarStyle() : Serializable, Verifiable {
    var isDefault: Boolean = false
    var collectionKey: String? = null
    var imageUrl: String? = null
    /**
     * Each color string has a matching ID field. The two are copied and compared separately, so
     * styles with the same color but different IDs are not equal.
     */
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
        // New Image and TabTextStyle objects are made so nested values are not shared with the
        // source. Every other field is a String or Boolean, which cannot be changed in place, so
        // those are assigned directly.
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
        val barStyle = other
        if (isDefault != barStyle.isDefault) {
            return false
        }
        // Each check treats two nulls as equal and a null against a value as unequal.
        if (if (collectionKey != null) collectionKey != barStyle.collectionKey else barStyle.collectionKey != null) {
            return false
        }
        if (if (imageUrl != null) imageUrl != barStyle.imageUrl else barStyle.imageUrl != null) {
            return false
        }
        if (if (primaryColor != null) primaryColor != barStyle.primaryColor else barStyle.primaryColor != null) {
            return false
        }
        if (if (primaryColorID != null) primaryColorID != barStyle.primaryColorID else barStyle.primaryColorID != null) {
            return false
        }
        if (if (primaryColorDark != null) primaryColorDark != barStyle.primaryColorDark else barStyle.primaryColorDark != null) {
            return false
        }
        if (if (primaryColorDarkID != null) primaryColorDarkID != barStyle.primaryColorDarkID else barStyle.primaryColorDarkID != null) {
            return false
        }
        if (if (primaryColorTranslucent != null) primaryColorTranslucent != barStyle.primaryColorTranslucent else barStyle.primaryColorTranslucent != null) {
            return false
        }
        if (if (primaryColorTranslucentID != null) primaryColorTranslucentID != barStyle.primaryColorTranslucentID else barStyle.primaryColorTranslucentID != null) {
            return false
        }
        if (if (accentColor != null) accentColor != barStyle.accentColor else barStyle.accentColor != null) {
            return false
        }
        if (if (accentColorID != null) accentColorID != barStyle.accentColorID else barStyle.accentColorID != null) {
            return false
        }
        if (if (shadowColor != null) shadowColor != barStyle.shadowColor else barStyle.shadowColor != null) {
            return false
        }
        if (if (shadowColorID != null) shadowColorID != barStyle.shadowColorID else barStyle.shadowColorID != null) {
            return false
        }
        if (if (backgroundImage != null) backgroundImage != barStyle.backgroundImage else barStyle.backgroundImage != null) {
            return false
        }
        if (if (tabTextStyle != null) tabTextStyle != barStyle.tabTextStyle else barStyle.tabTextStyle != null) {
            return false
        }
        if (if (title != null) title != barStyle.title else barStyle.title != null) {
            return false
        }
        if (if (androidNavigationBarColorID != null) androidNavigationBarColorID != barStyle.androidNavigationBarColorID else barStyle.androidNavigationBarColorID != null) {
            return false
        }
        // isLightStatusIcons has three states. Null (not set) is not equal to false.
        return if (isLightStatusIcons != null) isLightStatusIcons == barStyle.isLightStatusIcons else barStyle.isLightStatusIcons == null
    }

    override fun hashCode(): Int {

        // This must cover the same fields as equals. Objects.hash hashes null fields as 0 and
        // boxes isDefault on each call.
        return Objects.hash(isDefault, collectionKey, imageUrl, primaryColor, primaryColorID, primaryColorDark,
                primaryColorDarkID, primaryColorTranslucent, primaryColorTranslucentID, accentColor, accentColorID, shadowColor,
                shadowColorID, backgroundImage, tabTextStyle, title, androidNavigationBarColorID, isLightStatusIcons)
    }
}
