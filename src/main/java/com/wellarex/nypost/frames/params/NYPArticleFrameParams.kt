/*
 * Article frame params extended with comments count, premium, grid and video fields, mapped from
 * JSON through Gson names. An article is clickable only when it has no triggers and has an article
 * ID. It counts as a premium grid only when both of those flags are true. Unique IDs and the
 * analytic index type fall back to empty strings.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.UniquelyIdentifiable
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.wellarex.nypost.frames.AnalyticIndexableType
import com.wellarex.nypost.models.Video

import java.io.Serializable

class NYPArticleFrameParams(
    @SerializedName("webwood") val webwood: Text? = null,
    @SerializedName("commentsCount")
    val commentsCount: Text? = null,
    @SerializedName("theaterId") val theaterId: String? = null,
    @SerializedName("isPremiumContent") val isPremiumContent: Boolean = false,
    @SerializedName("isGrid") val isGrid: Boolean = false,
    @SerializedName("nativeVideo") val video: Video? = null,
    @SerializedName("jwplayerVideo") val jwplayerVideo: JwplayerFrameParams? = null
) : ArticleFrameParams(), Serializable, UniquelyIdentifiable, AnalyticIndexableType {

    val isClickable: Boolean
        get() = triggers.isNullOrEmpty() && articleId != null

    val isPremiumGrid: Boolean
        get() = isPremiumContent && isGrid

    // Built from the label when no tag container is set
    @SerializedName("tagContainer")
    var tagContainerParam: TagContainerParam? = null
        private set
        get() {
            // A new container is built on every such read and is never stored. label?.apply
            // uppercases the label's own text in place and turns null text into an empty string,
            // so reading this property changes label itself, for example "news" becomes "NEWS".
            if (field == null && label != null) {
                return TagContainerParam()
                    .apply {
                        tagList = listOf(
                            FlexTagParam(
                                tagText =
                                    label?.apply {
                                        text = text?.uppercase() ?: ""
                                    }
                            )
                        )
                        textStyleID = "label-headline"
                    }
            }

            return field
        }

    var videoCurrentPosition: Long = 0

    /**
     * If the inherited screen ID lookup throws, a set holding one empty string is returned instead
     * of the error.
     */
    override val screenIds: Set<String>
        get() = runCatching { super.screenIds }.getOrElse { setOf("") }

    override fun getUniqueId(): String = articleId ?: ""

    fun getNypUniqueId(): String = articleId ?: ""

    /**
     * Stays -1 until it is assigned.
     */
    override var analyticIndex: Int = -1

    override val analyticIndexType: String
        get() = type ?: ""
}
