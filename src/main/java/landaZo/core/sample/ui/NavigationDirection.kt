/*
 * Describes the places the sample UI can navigate to, as a closed set of parcelable values that
 * can travel inside a Bundle or Intent and be rebuilt later. Each subclass wraps exactly one
 * payload, which is either an argument object or a Uri. Its parcel form is that payload's own
 * parcel form, with nothing added. Writing goes through writeToParcel and reading goes through the
 * nested CREATOR, and the two must touch the payload in the same order. No subclass tag is
 * written. Telling the subclasses apart therefore depends on the caller recording the concrete
 * class, as Parcel.writeParcelable does, and then reading back with the matching CREATOR.
 */
package landaZo.core.sample.ui

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.notifications.NotificationsFragment
import landaZo.core.presentation.flow.profile.ProfileFragment
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity
import landaZo.core.presentation.navigation.args.ConversationArguments

/**
 * Because the class is sealed, every subclass is declared here. A when over a NavigationDirection
 * can therefore be checked for exhaustiveness without an else branch.
 */
internal sealed class NavigationDirection : Parcelable {
    data class CommentClarity(
        val args: CommentClarityFragment.Arguments
    ) : NavigationDirection() {
        /**
         * Returning 0 reports that the written contents carry no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Delegates entirely to the argument object, so this subclass writes no bytes of its own.
         * Any change to the argument type's parcel layout changes this one too, and
         * createFromParcel below must keep reading with that same type's creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            // @JvmField exposes CREATOR as a static field on the class itself. The Android
            // framework looks for the CREATOR field there by reflection when unparcelling, and
            // without this annotation the field would sit only inside the companion object.
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommentClarity> {
                // parcelableCreator from kotlinx.parcelize returns the Arguments class's CREATOR,
                // which reads fields back in the order args.writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel) = CommentClarity(parcelableCreator<CommentClarityFragment.Arguments>().createFromParcel(parcel))
                // The Creator contract needs this to build typed arrays. Every slot starts as
                // null, and the caller fills the slots one by one.
                override fun newArray(size: Int): Array<CommentClarity?> = arrayOfNulls(size)
            }
        }
    }

    data class CommentCreation(
        val args: CommentCreationArguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommentCreation> {
                // Reads through the CREATOR declared on CommentCreationArguments rather than
                // through parcelableCreator. Either route must mirror args.writeToParcel exactly.
                override fun createFromParcel(parcel: Parcel) = CommentCreation(CommentCreationArguments.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<CommentCreation?> = arrayOfNulls(size)
            }
        }
    }

    data class CommentThread(
        val args: CommentThreadFragment.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommentThread> {
                // Same pairing as CommentClarity: the payload is written by its own writeToParcel
                // and read back by its parcelize creator, with nothing in between.
                override fun createFromParcel(parcel: Parcel) = CommentThread(parcelableCreator<CommentThreadFragment.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<CommentThread?> = arrayOfNulls(size)
            }
        }
    }

    data class CommunityGuidelines(
        val args: CommunityGuidelinesFragment.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommunityGuidelines> {
                override fun createFromParcel(parcel: Parcel) = CommunityGuidelines(parcelableCreator<CommunityGuidelinesFragment.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<CommunityGuidelines?> = arrayOfNulls(size)
            }
        }
    }

    data class Conversation(
        val args: ConversationArguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        /**
         * ConversationArguments is written bare, so the bytes hold only its fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Conversation> {
                override fun createFromParcel(parcel: Parcel) = Conversation(ConversationArguments.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Conversation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the same ConversationArguments as Conversation and writes identical bytes. The
     * payload alone cannot show which of the two it was, so only the class chosen when reading
     * decides which one comes back.
     */
    data class ConversationIntent(
        val args: ConversationArguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ConversationIntent> {
                override fun createFromParcel(parcel: Parcel) = ConversationIntent(ConversationArguments.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<ConversationIntent?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares both the payload type and the byte layout with CommentCreation. As with the two
     * conversation subclasses, the data alone does not separate them.
     */
    data class FloatingCommentCreation(
        val args: CommentCreationArguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloatingCommentCreation> {
                override fun createFromParcel(parcel: Parcel) = FloatingCommentCreation(CommentCreationArguments.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<FloatingCommentCreation?> = arrayOfNulls(size)
            }
        }
    }

    data class FullScreenImageIntent(
        val args: FullScreenImageActivity.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FullScreenImageIntent> {
                // A null Arguments cannot reach this point, because the args property is non-null.
                override fun createFromParcel(parcel: Parcel) = FullScreenImageIntent(parcelableCreator<FullScreenImageActivity.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<FullScreenImageIntent?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The only subclass whose payload is a raw Uri rather than an argument object. Its parcel form
     * therefore differs in shape from its siblings.
     */
    data class NavigationIntent(
        val uri: Uri
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        /**
         * writeParcelable writes the Uri's class name ahead of its data, whereas every other
         * subclass writes only the payload's fields. The reader must therefore use readParcelable
         * rather than a creator invoked directly.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = out.writeParcelable(uri, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigationIntent> {
                // readParcelable reads back that class name and resolves it with Uri's class
                // loader. The !! throws NullPointerException if the parcel holds a null marker at
                // this position, rather than producing a NavigationIntent with a null uri.
                override fun createFromParcel(parcel: Parcel) = NavigationIntent(parcel.readParcelable(Uri::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<NavigationIntent?> = arrayOfNulls(size)
            }
        }
    }

    data class Notifications(
        val args: NotificationsFragment.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Notifications> {
                // Reads with the parcelize creator of NotificationsFragment.Arguments, matching
                // the write in writeToParcel.
                override fun createFromParcel(parcel: Parcel) = Notifications(parcelableCreator<NotificationsFragment.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
            }
        }
    }

    data class Profile(
        val args: ProfileFragment.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Profile> {
                // Reads with the parcelize creator of ProfileFragment.Arguments, which must stay
                // the same type that args.writeToParcel used.
                override fun createFromParcel(parcel: Parcel) = Profile(parcelableCreator<ProfileFragment.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
            }
        }
    }

    data class ReportReasonPopup(
        val args: ReportReasonsPopupFragment.Arguments
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReportReasonPopup> {
                // The payload is ReportReasonsPopupFragment.Arguments, which is a different type
                // from the ReportReasonsArgs used by ReportReasonSubmit. The two report subclasses
                // do not share a layout.
                override fun createFromParcel(parcel: Parcel) = ReportReasonPopup(parcelableCreator<ReportReasonsPopupFragment.Arguments>().createFromParcel(parcel))
                override fun newArray(size: Int): Array<ReportReasonPopup?> = arrayOfNulls(size)
            }
        }
    }

    data class ReportReasonSubmit(
        val args: ReportReasonsArgs
    ) : NavigationDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = args.writeToParcel(out, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReportReasonSubmit> {
                // Reads through the CREATOR declared on ReportReasonsArgs. A parcel written by
                // ReportReasonPopup would be read with the wrong field order here.
                override fun createFromParcel(parcel: Parcel) = ReportReasonSubmit(ReportReasonsArgs.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<ReportReasonSubmit?> = arrayOfNulls(size)
            }
        }
    }
}
