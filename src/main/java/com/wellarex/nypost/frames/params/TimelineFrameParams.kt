/*
 * Timeline frame parameters: a list of entries, each with two optional Text lines.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

class TimelineFrameParams : FrameParams() {

    /**
     * Declared as val with a null default. Gson fills it by reflection from the key
     * "timelinedata", and it stays null when that key is absent.
     */
    @SerializedName("timelinedata")
    val timelineData: List<TimelineData>? = null

    class TimelineData (
            @SerializedName("line1") val line1: Text? = null,
            @SerializedName("line2") val line2: Text? = null): Serializable, Verifiable
}
