/*
 * Holds product card fields mapped from JSON keys by Gson's SerializedName. The JSON key vendor
 * fills source, and tagContainer fills tagContainerParam.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class ShoppingFrameParams: FrameParams(){

    @SerializedName("description")
    var description: Text? = null
    @SerializedName("image")
    var image: Image? = null
    @SerializedName("price")
    var price: Text? = null
    @SerializedName("vendor")
    var source: Text? = null
    @SerializedName("title")
    var title: Text? = null
    @SerializedName("tagContainer")
    var tagContainerParam: TagContainerParam? = null
        private set
    @SerializedName("button")
    var button: ButtonParams? = null
    @SerializedName("style")
    var style: String? = null

    /**
     * True only when style is exactly "divider". A null style or any other value, including a
     * different letter case, gives false.
     */
    val showSeparator : Boolean
        get() = when(style) {
            "divider" -> true
            else -> false
        }

}
