/*
 * Gson-mapped tag container holding a list of tags, a text style ID and padding.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Padding

import java.io.Serializable

class TagContainerParam: Serializable {

    @SerializedName("tags")
    var _tags: List<FlexTagParam>? = null
    /**
     * Reads drop any null entries in the parsed list. Writes store the given list as is.
     */
    var tagList: List<FlexTagParam>?
        get() {
            return  _tags?.filterNotNull()
        }
        set(value) {
            _tags = value
        }

    @SerializedName("textStyleID")
    var textStyleID: String? = null

    var padding: Padding? = null

}
