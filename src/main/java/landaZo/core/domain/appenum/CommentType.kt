/*
 * Classifies a comment by the kinds of its remote content parts, and is Parcelable so it can
 * travel in Android bundles. from() drops user mentions and videos first. It returns TEXT when
 * nothing is left, maps a single kind directly and then checks the text-plus-media pairs.
 * Otherwise it falls back through getKnownContentType, which logs the unsupported kind.
 */
package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException
import landaZo.core.utils.logger.OWLogger

@Parcelize
enum class CommentType : Parcelable {
    TEXT,
    TEXT_AND_IMAGE,
    TEXT_AND_ANIMATION,
    IMAGE,
    ANIMATION,
    LINK_PREVIEW,
    TEXT_AND_LINK_PREVIEW;

    companion object {
        /**
         * For example, [TEXT, USER_MENTION] filters to {TEXT}, one kind, so the result is TEXT.
         * [TEXT, IMAGE, PREVIEW_LINK] gives TEXT_AND_IMAGE, because image is checked before link.
         */
        fun from(content: List<ContentRemote>): CommentType {
            // toSet keeps the order in which kinds are first seen, which the take(2) below relies
            // on.
            val contentType = content.map { it.type }
                .filterNot { it == ContentRemoteType.USER_MENTION || it == ContentRemoteType.VIDEO }.toSet()
            return when {
                contentType.isEmpty() -> TEXT
                // A single unsupported kind throws CommentTypeNotSupprotedException out of from(),
                // with no fallback.
                contentType.size == 1 -> getCommentType(contentType.first())
                isTextAndImage(content) -> TEXT_AND_IMAGE
                isTextAndAnimation(content) -> TEXT_AND_ANIMATION
                isTextAndLink(content) -> TEXT_AND_LINK_PREVIEW
                else -> {
                    // Takes the first two distinct kinds in list order. At least two kinds
                    // remain here.
                    val firstTwo = contentType.take(2)
                    val unknownContentType = firstTwo[0]
                    val knownContentType = firstTwo[1]
                    // For example, {IMAGE, ANIMATION} with no text gives IMAGE, because the first
                    // kind is supported.
                    getKnownContentType(unknownContentType, knownContentType)
                }
            }
        }

        /**
         * A null kind, or any kind not listed here, throws with the kind's text.
         */
        private fun getCommentType(type: ContentRemoteType?): CommentType =
            when (type) {
                ContentRemoteType.TEXT -> TEXT
                ContentRemoteType.IMAGE -> IMAGE
                ContentRemoteType.ANIMATION -> ANIMATION
                ContentRemoteType.PREVIEW_LINK -> LINK_PREVIEW
                else -> throw CommentTypeNotSupprotedException(type.toString())
            }

        /**
         * Tries the first kind and, if it is unsupported, logs a warning and uses the second; a
         * failure on the second kind propagates.
         */
        private fun getKnownContentType(
            unknownContentType: ContentRemoteType?,
            knownContentType: ContentRemoteType?
        ): CommentType = try {
            getCommentType(unknownContentType)
        } catch (e: CommentTypeNotSupprotedException) {
            OWLogger.w("CommentType not supported", exception = e)
            getCommentType(knownContentType)
        }

        /**
         * any() scans the whole list, so order and duplicates do not matter here.
         */
        private fun isTextAndImage(content: List<ContentRemote>): Boolean {
            val containsText = content.any { it.type == ContentRemoteType.TEXT }
            val containsImage = content.any { it.type == ContentRemoteType.IMAGE }
            return containsText && containsImage
        }

        private fun isTextAndAnimation(content: List<ContentRemote>): Boolean {
            val containsText = content.any { it.type == ContentRemoteType.TEXT }
            val containsAnimation = content.any { it.type == ContentRemoteType.ANIMATION }
            return containsText && containsAnimation
        }

        private fun isTextAndLink(content: List<ContentRemote>): Boolean {
            val containsText = content.any { it.type == ContentRemoteType.TEXT }
            val containsLink = content.any { it.type == ContentRemoteType.PREVIEW_LINK }
            return containsText && containsLink
        }
    }
}
