/*
 * Frame parameters holding one tag container, which Gson maps from the JSON key tagContainer.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import java.io.Serializable

class NYPTagsFrameParams(
    @field:SerializedName("tagContainer")
    val tagContainerParam: TagContainerParam? = null
) : FrameParams(), Serializable
