/*
 * Holds one shout gallery item's button, image, title and video, each read by Gson from the JSON
 * key in its annotation.
 */
package com.wellarex.nypost.frames.shout.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.wellarex.nypost.frames.params.ButtonParams
import com.wellarex.nypost.models.Video

class TheShoutGalleryItemFrameParams : FrameParams() {
    @SerializedName("button")
    var button: ButtonParams? = null

    @SerializedName("image")
    var image: Image? = null

    @SerializedName("title")
    var title: Text? = null

    /**
     * Comes from the nativeVideo key, and other code can only read it.
     */
    @SerializedName("nativeVideo")
    var video: Video? = null
        private set
}
