/*
 * Describes a rundown frame's colours, titles and image, and gives it an id derived from that
 * content.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.UniquelyIdentifiable
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import java.util.Objects

class RundownParams (val lineColor: String? = null,
                     val shadowColor: String? = null,
                     val borderColor: String? = null,
                     val contentColor: String? = null,
                     val title: Text? = null,
                     val gatedTitle: Text? = null,
                     val image: Image? = null,
                     @field:SerializedName("imageInset")
                     val imageInset: Padding? = null
) : FrameParams(), UniquelyIdentifiable {

    /**
     * Reading style before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var style: String

    /**
     * Objects.hash over the two title texts, the image URL and the four colours, returned as a
     * string, so equal values give equal ids. Style and imageInset never affect the id.
     */
    override fun getUniqueId(): String {
        return Objects.hash(title?.text,
            gatedTitle?.text,
            image?.url,
            lineColor,
            shadowColor,
            borderColor,
            contentColor).toString()
    }
}
