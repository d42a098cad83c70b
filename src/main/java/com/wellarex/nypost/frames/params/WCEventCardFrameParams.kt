/*
 * Event card parameters with an image, tag, title and subtitle. Gson reads each one from the JSON
 * key of the same name, and each stays null when its key is absent.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class WCEventCardFrameParams: FrameParams() {
    @SerializedName("image")
    val image: Image? = null

    @SerializedName("tag")
    val tag: Text? = null

    @SerializedName("title")
    val title: Text? = null

    @SerializedName("subtitle")
    val subtitle: Text? = null
}
