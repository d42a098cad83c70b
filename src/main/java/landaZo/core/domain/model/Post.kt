package landaZo.core.domain.model

/**
 * A row of a user's activity on the profile screen: what they wrote ([PostComment]) or replied
 * ([PostReply]) under an article, or the loading row ([PostLoader]) shown while the next page loads.
 * [time] is in seconds since the epoch.
 */
sealed class Post(
    val time: Double,
    val comment: String,
    val articleDescription: String?,
    val articleImageUrl: String?
)

class PostComment(time: Double, comment: String, articleDescription: String?, articleImageUrl: String?) :
    Post(time, comment, articleDescription, articleImageUrl)

class PostReply(
    time: Double,
    comment: String,
    articleDescription: String?,
    articleImageUrl: String?,
    val replyToUserName: String?
) : Post(time, comment, articleDescription, articleImageUrl)

class PostLoader private constructor() : Post(0.0, "", null, null) {
    companion object {
        fun newInstance() = PostLoader()
    }
}

/** One page of a user's posts and the cursor of the next page. */
data class PostsResponse(val posts: List<Post>, val cursor: Cursor)
