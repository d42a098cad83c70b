/*
 * Holds a serializable navigation child entry that pairs a screen id and theater id with an
 * optional label text and image.
 */
package com.wellarex.nypost.models

import com.news.screens.models.Image
import com.news.screens.models.styles.Text

import java.io.Serializable

data class NYPNavigationChildren(
        val screenId : String,
        val theaterId : String,
        val name: Text? = null,
        val image: Image? = null
) : Serializable
