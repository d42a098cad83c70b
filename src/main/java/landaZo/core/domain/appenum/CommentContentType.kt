/*
 * Classifies a comment by the kinds of content it holds and lets the type travel in a Parcel by
 * constant name. from drops mentions and videos and maps a single remaining kind directly. It
 * resolves mixtures by fixed text pairings, then falls back to the first mappable kind.
 */
package landaZo.core.domain.appenum

import android.os.Parcel
import android.os.Parcelable
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.errors.exceptions.CommentTypeNotSupportedException
import landaZo.core.utils.logger.OWLogger

enum class CommentContentType : Parcelable {
    TEXT, TEXT_AND_IMAGE, TEXT_AND_ANIMATION, IMAGE, ANIMATION, LINK_PREVIEW, TEXT_AND_LINK_PREVIEW;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentContentType> = object : Parcelable.Creator<CommentContentType> {
            override fun createFromParcel(parcel: Parcel): CommentContentType {
                // An unknown name makes valueOf throw, and a missing string fails on the !! check.
                return CommentContentType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CommentContentType?> {
                return arrayOfNulls(size)
            }
        }

        fun from(content: List<ContentRemote>): CommentContentType {
            // toSet keeps first-seen order, which decides the fallback below, and duplicates
            // collapse, so two images count as one kind.
            val remoteTypes = content.map(ContentRemote::type)
                .filter {
                    it != ContentRemoteType.USER_MENTION &&
                        it != ContentRemoteType.VIDEO
                }
                .toSet()

            // Nothing is left after filtering for empty content or only mentions and videos.
            if (remoteTypes.isEmpty()) {
                return TEXT
            }

            if (remoteTypes.size == 1) {
                // A lone kind with no mapping throws CommentTypeNotSupportedException to the
                // caller.
                return getCommentType(remoteTypes.first())
            }

            // At least two distinct kinds remain here, so both destructured components exist.
            val (firstContentType, secondContentType) = remoteTypes
                .take(2)
            // These checks read the unfiltered list and run in this order, so text plus image plus
            // link preview gives TEXT_AND_IMAGE.
            return when {
                isTextAndImage(content) -> TEXT_AND_IMAGE
                isTextAndAnimation(content) -> TEXT_AND_ANIMATION
                isTextAndLink(content) -> TEXT_AND_LINK_PREVIEW
                else -> getKnownContentType(firstContentType, secondContentType)
            }
        }

        /**
         * A null type also reaches the else branch and throws.
         */
        private fun getCommentType(remoteType: ContentRemoteType?): CommentContentType {
            return when (remoteType) {
                ContentRemoteType.TEXT -> TEXT
                ContentRemoteType.IMAGE -> IMAGE
                ContentRemoteType.ANIMATION -> ANIMATION
                ContentRemoteType.PREVIEW_LINK -> LINK_PREVIEW
                else -> throw CommentTypeNotSupportedException(remoteType.toString())
            }
        }

        private fun isTextAndImage(contentList: List<ContentRemote>): Boolean {
            return contentList.any { it.type == ContentRemoteType.TEXT } && contentList.any { it.type == ContentRemoteType.IMAGE }
        }

        private fun isTextAndAnimation(contentList: List<ContentRemote>): Boolean {
            return contentList.any { it.type == ContentRemoteType.TEXT } && contentList.any { it.type == ContentRemoteType.ANIMATION }
        }

        private fun isTextAndLink(contentList: List<ContentRemote>): Boolean {
            return contentList.any { it.type == ContentRemoteType.TEXT } && contentList.any { it.type == ContentRemoteType.PREVIEW_LINK }
        }

        private fun getKnownContentType(
            firstContentType: ContentRemoteType?,
            secondContentType: ContentRemoteType?
        ): CommentContentType {
            // Tries the first kind and, if it has no mapping, logs a warning and tries the second,
            // which may throw as well; image then animation gives IMAGE.
            return try {
                getCommentType(firstContentType)
            } catch (ex: CommentTypeNotSupportedException) {
                OWLogger.w("CommentType not supported", exception = ex)
                getCommentType(secondContentType)
            }
        }
    }
}
