package com.wellarex.nypost.models

import android.graphics.drawable.Drawable
import java.io.Serializable

data class BottomNavItem(
    val id: String,
    val label: String,
    val screenId: String? = null,
    val theaterId: String? = null,
    val icon: String
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var drawable: Drawable? = null
}
