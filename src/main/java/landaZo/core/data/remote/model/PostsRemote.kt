/*
 * Maps the posts endpoint's JSON page into domain types. Each Item's type string picks a comment
 * or a reply, items of any other type are dropped, and the page's offset, count and has_next
 * become a Cursor.
 */
package landaZo.core.data.remote.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostReply
import landaZo.core.domain.model.PostType
import landaZo.core.domain.model.PostsResponse

/**
 * One page of a user's comments and replies as the posts endpoint sends it; offset is where the next
 * page starts.
 */
@Serializable
data class PostsRemote(
    @SerialName("items") val items: List<Item>,
    @SerialName("offset") val offset: Int,
    @SerialName("count") val count: Int,
    @SerialName("has_next") val hasNext: Boolean
) {
    @Serializable
    data class Item(
        @SerialName("type") val type: String,
        @SerialName("time") val time: Double,
        @SerialName("text") val text: String,
        @SerialName("reply_to_user_name") val replyToUserName: String? = null,
        @SerialName("article_description") val articleDescription: String? = null,
        @SerialName("article_image_url") val articleImageUrl: String? = null
    ) {
        /** Null for a type other than "comment" or "reply". */
        fun toDomain(): Post? =
            when (runCatching { PostType.valueOf(type.uppercase(Locale.ENGLISH)) }.getOrDefault(PostType.UNKNOWN)) {
                // The type is upper-cased with Locale.ENGLISH, which avoids locale-specific case
                // rules, so "comment" reaches COMMENT. A name matching no PostType constant makes
                // valueOf throw; runCatching catches that and it falls to UNKNOWN.
                PostType.COMMENT -> PostComment(time, text, articleDescription, articleImageUrl)
                // Only replies carry replyToUserName.
                PostType.REPLY -> PostReply(time, text, articleDescription, articleImageUrl, replyToUserName)
                PostType.UNKNOWN -> null
            }
    }

    /**
     * mapNotNull drops the null items, so the list can hold fewer posts than the page had items.
     * For example, three items with one unknown type give two posts.
     */
    fun toDomain() = PostsResponse(items.mapNotNull { it.toDomain() }, Cursor(offset, count, hasNext))
}
