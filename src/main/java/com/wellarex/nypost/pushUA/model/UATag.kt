package com.wellarex.nypost.pushUA.model

import com.wellarex.nypost.ui.settings.views.CheckPreference

/**
 * Represents a UA tag object and contains all the information regarding it.
 */
data class UATag(val key: String, val title: String, val subTitle: String) :
    CheckPreference.PreferenceData {
    /**
     * The preference tag is the key, not the title, so retitling keeps the same tag.
     */
    override val preferenceTag: String get() = key

    override val preferenceTitle: String get() = title

    override val preferenceSubTitle: String get() = subTitle

}
