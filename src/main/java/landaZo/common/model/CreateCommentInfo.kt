/*
 * Optional article title and image URL for a new comment, both null by default.
 */
package landaZo.common.model

public data class CreateCommentInfo(val articleTitle: String? = null, val articleImageUrl: String? = null )
