/*
 * Classifies a post as a comment or a reply, with UNKNOWN as the third case.
 */
package landaZo.core.domain.model

enum class PostType {
    COMMENT,
    REPLY,
    UNKNOWN
}
