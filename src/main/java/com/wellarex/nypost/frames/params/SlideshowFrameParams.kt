/*
 * Holds a slideshow frame's display fields and derives the tag container from the label when none
 * is stored.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.GalleryContentEntry
import java.util.Locale

class SlideshowFrameParams : FrameParams() {

    var title: Text? = null
    var date: Text? = null
    var label: Text? = null
    var image: Image? = null
    var shareUrl: String? = null
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var displayDate = false
    var style: String? = null
    var articleId: String? = null
    @SerializedName("tagContainer")
    var tagContainerParam: TagContainerParam? = null
    get() {
        // A stored value wins. Otherwise each read with a non-null label builds a fresh container
        // holding one FlexTagParam made from it, with the tag text uppercased via Locale.ROOT
        // (null text becomes empty). With no label the result is null.
        return field ?: label?.run {
            val tagContainerParam = TagContainerParam()
            val flexTagParam = FlexTagParam(this)
            flexTagParam.tagText?.run {
                val updatedText =  flexTagParam.tagText?.text?.uppercase(Locale.ROOT) ?: ""
                text = updatedText
            }
            tagContainerParam.tagList = listOf(flexTagParam)
            // This return exits the getter itself, not only the run block.
            return tagContainerParam
        }
    }
    private set
}
