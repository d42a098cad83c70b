/*
 * Describes how the pre-conversation area is laid out: how many comments it shows, and which
 * community guidelines, community questions and summary styles go with it. Three fixed presets are
 * singleton objects, Regular varies only in its comment count, and Custom carries every setting.
 * Each variant is Parcelable with its own CREATOR. A preset writes one placeholder int and reads
 * back the same singleton, while Regular and Custom write their fields and rebuild a new instance
 * from them in the same order. Metrics holds the regular community styles that CtaWithSummary and
 * Regular share.
 */
package landaZo.common.api.model.settings.preconversation.style

import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle

sealed class OWPreConversationStyle : Parcelable {

    /**
     * Shared defaults: both fields are the Regular entry of their enum. CtaWithSummary and Regular
     * read them, so those two always keep the same community styles.
     */
    object Metrics {
        val communityGuidelinesStyle = OWCommunityGuidelinesStyle.Regular
        val communityQuestionsStyle = OWCommunityQuestionsStyle.Regular
    }

    abstract val numberOfComments: Int
    abstract val communityGuidelinesStyle: OWCommunityGuidelinesStyle
    abstract val communityQuestionsStyle: OWCommunityQuestionsStyle

    /**
     * Declared abstract so each variant must supply its own text; for the presets and Regular it
     * is a fixed label, not a dump of their settings.
     */
    abstract override fun toString(): String

    /**
     * Singleton preset that shows one comment with the compact summary, compact guidelines and
     * compact questions styles.
     */
    object Compact : OWPreConversationStyle(), Parcelable {

        override val numberOfComments = 1

        override fun toString() = "Compact"

        /**
         * Private and outside the abstract contract; callers of any variant can read only the
         * three abstract properties.
         */
        private val collapsableTextLineLimit = 2

        private val preConversationSummaryStyle: OWPreConversationSummaryStyle =
            OWPreConversationSummaryStyle.Compact

        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            OWCommunityGuidelinesStyle.Compact

        override val communityQuestionsStyle = OWCommunityQuestionsStyle.Compact

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int so the parcel holds something to read back;
            // createFromParcel must consume exactly this one int so that data written after it
            // stays in step.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Compact> =
            object : Parcelable.Creator<Compact> {
                override fun createFromParcel(parcel: Parcel): Compact {
                    parcel.readInt()
                    // Returns the singleton rather than a new instance, so identity comparisons on
                    // the style still hold after a round trip through a parcel.
                    return Compact
                }

                override fun newArray(size: Int): Array<Compact?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only the call to action button: no comments, summary,
     * community guidelines or community questions.
     */
    object CtaButtonOnly : OWPreConversationStyle(), Parcelable {

        override fun toString() = "CtaButtonOnly"

        override val communityQuestionsStyle: OWCommunityQuestionsStyle =
            OWCommunityQuestionsStyle.None

        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            OWCommunityGuidelinesStyle.None

        override val numberOfComments: Int = 0

        private val collapsableTextLineLimit = 4

        private val preConversationSummaryStyle: OWPreConversationSummaryStyle =
            OWPreConversationSummaryStyle.None

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CtaButtonOnly> =
            object : Parcelable.Creator<CtaButtonOnly> {
                override fun createFromParcel(parcel: Parcel): CtaButtonOnly {
                    parcel.readInt()
                    return CtaButtonOnly
                }

                override fun newArray(size: Int): Array<CtaButtonOnly?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The call to action button with the regular summary, without comments.
     */
    object CtaWithSummary : OWPreConversationStyle(), Parcelable {

        override fun toString() = "CtaWithSummary"

        override val communityQuestionsStyle: OWCommunityQuestionsStyle =
            Metrics.communityQuestionsStyle

        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            Metrics.communityGuidelinesStyle

        /**
         * Zero comments like CtaButtonOnly, but its community styles come from Metrics rather than
         * None.
         */
        override val numberOfComments: Int = 0

        private val collapsableTextLineLimit = 4

        private val preConversationSummaryStyle: OWPreConversationSummaryStyle =
            OWPreConversationSummaryStyle.Regular

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CtaWithSummary> =
            object : Parcelable.Creator<CtaWithSummary> {
                override fun createFromParcel(parcel: Parcel): CtaWithSummary {
                    parcel.readInt()
                    return CtaWithSummary
                }

                override fun newArray(size: Int): Array<CtaWithSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only the comment count varies, defaulting to 2; the community styles come from Metrics and
     * the summary is Regular, the same as in CtaWithSummary.
     */
    class Regular(override val numberOfComments: Int = 2) :
        OWPreConversationStyle(),
        Parcelable {

        override val communityQuestionsStyle: OWCommunityQuestionsStyle =
            Metrics.communityQuestionsStyle

        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle =
            Metrics.communityGuidelinesStyle

        private val collapsableTextLineLimit = 4

        private val preConversationSummaryStyle: OWPreConversationSummaryStyle =
            OWPreConversationSummaryStyle.Regular

        /**
         * Omits the count, so Regular(2) and Regular(5) print the same even though they are not
         * equal.
         */
        override fun toString() = "Regular"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Regular) return false

            // Compares only the count because every other field is fixed for this class; for
            // example Regular() equals Regular(2) but not Regular(3).
            return numberOfComments == other.numberOfComments
        }

        override fun hashCode(): Int {
            return numberOfComments.hashCode()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count is the only varying state, so one int is enough; createFromParcel passes
            // it straight back into the constructor.
            parcel.writeInt(numberOfComments)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR gives Regular the static CREATOR field that Android's
         * parceling expects.
         */
        companion object CREATOR : Parcelable.Creator<Regular> {
            override fun createFromParcel(parcel: Parcel): Regular {
                return Regular(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Regular?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every setting is supplied by the caller; nothing in this class checks the ranges of the two
     * ints.
     */
    class Custom(
        override val numberOfComments: Int,
        private val collapsableTextLineLimit: Int,
        private val preConversationSummaryStyle: OWPreConversationSummaryStyle,
        override val communityGuidelinesStyle: OWCommunityGuidelinesStyle,
        communityQuestionStyle: OWCommunityQuestionsStyle
    ) : OWPreConversationStyle(),
        Parcelable {

        /**
         * The constructor takes the singular name communityQuestionStyle and stores it under the
         * abstract property's plural name.
         */
        override val communityQuestionsStyle: OWCommunityQuestionsStyle = communityQuestionStyle

        override fun toString(): String {
            return "Custom(" +
                    "numberOfComments=$numberOfComments, " +
                    "collapsableTextLineLimit=$collapsableTextLineLimit, " +
                    "preConversationSummaryStyle=$preConversationSummaryStyle, " +
                    "communityGuidelinesStyle=$communityGuidelinesStyle, " +
                    "communityQuestionStyle=$communityQuestionsStyle" +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false
            if (numberOfComments != other.numberOfComments) return false
            if (collapsableTextLineLimit != other.collapsableTextLineLimit) return false
            if (preConversationSummaryStyle != other.preConversationSummaryStyle) return false
            if (communityGuidelinesStyle != other.communityGuidelinesStyle) return false

            return communityQuestionsStyle == other.communityQuestionsStyle
        }

        /**
         * Folds each field in with a multiplier of 31, in the same order as equals. With 3
         * comments and a limit of 4, the first two steps give 3 and then 31 * 3 + 4 = 97.
         */
        override fun hashCode(): Int {
            var result = numberOfComments.hashCode()
            result = 31 * result + collapsableTextLineLimit.hashCode()
            result = 31 * result + preConversationSummaryStyle.hashCode()
            result = 31 * result + communityGuidelinesStyle.hashCode()
            result = 31 * result + communityQuestionsStyle.hashCode()

            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(numberOfComments)
            parcel.writeInt(collapsableTextLineLimit)
            // Enums are written by name, so the reader must turn them back with valueOf on the
            // same enum types, in this exact order, after the two ints.
            parcel.writeString(preConversationSummaryStyle.name)
            parcel.writeString(communityGuidelinesStyle.name)
            parcel.writeString(communityQuestionsStyle.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                // Argument order mirrors writeToParcel. A null string fails at the !!, and a name
                // with no matching entry makes valueOf throw IllegalArgumentException.
                return Custom(
                    parcel.readInt(),
                    parcel.readInt(),
                    OWPreConversationSummaryStyle.valueOf(parcel.readString()!!),
                    OWCommunityGuidelinesStyle.valueOf(parcel.readString()!!),
                    OWCommunityQuestionsStyle.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Custom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
