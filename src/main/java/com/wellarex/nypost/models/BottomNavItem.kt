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
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; transient, so
     * neither Gson nor serialization reads the view-side drawable.
     */
    @Transient
    var drawable: Drawable? = null
}
