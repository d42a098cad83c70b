/*
 * Gson-read button settings: title, link, color strings, alignment and corner radius.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import java.io.Serializable

class ButtonParams : Serializable {

    @SerializedName(value = "title")
    var title: Text? = null

    @SerializedName(value = "link")
    var link: String? = null

    @SerializedName(value = "textColor")
    var textColor: String? = null

    @SerializedName(value = "textBackgroundColor")
    var textBackgroundColor: String? = null

    /**
     * Gson sets fields reflectively, so JSON can replace this val and the privately set radius;
     * CENTER and 0 stay when the keys are absent.
     */
    @SerializedName(value = "gravity")
    val gravity: HorizontalAlignment = HorizontalAlignment.CENTER

    @SerializedName(value = "radius")
    var radius: Float = 0.toFloat()
        private set

}
