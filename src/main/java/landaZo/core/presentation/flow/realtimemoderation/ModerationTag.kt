/*
 * Maps a moderation category, paired with a ModerationStatus, to a string resource id for the
 * message shown to the user and to a lowercase serialized name. Each subclass picks its message
 * with a when over status, so Blocked and Pending must be the only status cases, and a new status
 * would have to be handled in every subclass. The companion turns an incoming name plus status
 * into a tag, falling back to Generic, and can also build one instance of every subclass for a
 * status. Toxicity alone chooses between two messages using its own seeded generator.
 */
package landaZo.core.presentation.flow.realtimemoderation

import kotlin.random.Random
import landaZo.core.R

sealed class ModerationTag {

    /**
     * Compared for exact equality against incoming strings in getModerationTag, so each subclass
     * needs a distinct value; if two matched, the earlier branch would win.
     */
    abstract val serializedName: String

    abstract val status: ModerationStatus

    /**
     * Holds an Android R.string resource id, not text; callers resolve it against resources.
     */
    abstract val message: Int

    /**
     * As a data class, two tags are equal when they are the same subclass with the same status;
     * the computed getters below have no backing fields and take no part in equals or hashCode.
     */
    data class Doxxing(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_doxxing
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_doxxing
            }

        override val serializedName: String
            get() = "doxxing"
    }

    data class Duplication(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_duplication
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_duplication
            }

        override val serializedName: String
            get() = "duplication"
    }

    data class Emojis(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_emojis
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_emojis
            }

        override val serializedName: String
            get() = "emojis"
    }

    data class ExternalLinks(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_external_links
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_external_links
            }

        override val serializedName: String
            get() = "external_links"
    }

    /**
     * The serialized form is all lowercase ("gifs"), so matching depends on that exact spelling,
     * not on the class name.
     */
    data class GIFs(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_gifs
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_gifs
            }

        override val serializedName: String
            get() = "gifs"
    }

    data class Generic(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_generic
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_generic
            }

        override val serializedName: String
            get() = "generic"
    }

    data class Images(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_images
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_images
            }

        override val serializedName: String
            get() = "images"
    }

    data class RestrictedWords(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_restricted_words
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_restricted_words
            }

        override val serializedName: String
            get() = "restricted_words"
    }

    data class Spam(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_spam
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_spam
            }

        override val serializedName: String
            get() = "spam"
    }

    /**
     * Equality still follows status only, because seededRandom is declared in the body rather than
     * the constructor.
     */
    data class Toxicity(override val status: ModerationStatus) : ModerationTag() {

        /**
         * Each new instance starts the same fixed sequence, so the first read of message on a
         * fresh Toxicity always gives the same pick for a given status; only later reads on that
         * same instance move along the sequence.
         */
        private val seededRandom = Random(seed = 123)

        /**
         * One of two messages is picked for both blocked and pending comments,
         * using a random generator with a fixed seed.
         */
        override val message: Int
            get() = when (status) {
                // Every read of message draws one value from seededRandom, so reading it twice on
                // one instance may yield the two different strings in turn.
                ModerationStatus.Blocked -> listOf(
                    R.string.landazo_core_realtime_moderation_blocked_toxicity_1,
                    R.string.landazo_core_realtime_moderation_blocked_toxicity_2,
                ).random(seededRandom)
                ModerationStatus.Pending -> listOf(
                    R.string.landazo_core_realtime_moderation_pending_toxicity_1,
                    R.string.landazo_core_realtime_moderation_pending_toxicity_2,
                ).random(seededRandom)
            }

        override val serializedName: String
            get() = "toxicity"
    }

    data class SuspectedBot(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_suspected_bot
                // Pending reuses the generic pending string rather than a bot-specific one, so
                // pending SuspectedBot and pending Generic show the same text.
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_generic
            }

        override val serializedName: String
            get() = "suspected_bot"
    }

    data class Uppercase(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_uppercase
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_uppercase
            }

        override val serializedName: String
            get() = "uppercase"
    }

    /**
     * Shares the same Blocked and Pending message pattern as the other fixed-text tags; only
     * Toxicity and SuspectedBot depart from it.
     */
    data class Videos(override val status: ModerationStatus) : ModerationTag() {
        override val message: Int
            get() = when (status) {
                ModerationStatus.Blocked -> R.string.landazo_core_realtime_moderation_blocked_videos
                ModerationStatus.Pending -> R.string.landazo_core_realtime_moderation_pending_videos
            }

        override val serializedName: String
            get() = "videos"
    }

    /**
     * Builds tags from either a status alone or a name and status; nothing here caches instances,
     * so every call returns new objects.
     */
    companion object {

        /**
         * Gets all pre-defined tags.
         */
        fun getAllTags(status: ModerationStatus): List<ModerationTag> =
            listOf(
                Uppercase(status),
                Images(status),
                Videos(status),
                GIFs(status),
                ExternalLinks(status),
                Duplication(status),
                Spam(status),
                Emojis(status),
                RestrictedWords(status),
                Doxxing(status),
                Toxicity(status),
                SuspectedBot(status),
                Generic(status),
            )

        /**
         * Unlike the fallback in getModerationTag, which keeps the caller's status, this is always
         * Pending.
         */
        fun default() = Generic(ModerationStatus.Pending)

        /**
         * Gets the specific [ModerationTag] whose serialized name matches the provided [tag],
         * falling back to [Generic].
         */
        fun getModerationTag(tag: String, status: ModerationStatus): ModerationTag = when (tag) {
            // Branch conditions are checked in order with equals. Each one builds a temporary
            // instance just to read its constant name, and a matching branch returns a second, new
            // instance. For example, "spam" with Blocked returns Spam(Blocked), while "Spam"
            // matches no branch, because comparison is case-sensitive, and yields
            // Generic(Blocked).
            Uppercase(status).serializedName -> Uppercase(status)
            Images(status).serializedName -> Images(status)
            Videos(status).serializedName -> Videos(status)
            GIFs(status).serializedName -> GIFs(status)
            ExternalLinks(status).serializedName -> ExternalLinks(status)
            Duplication(status).serializedName -> Duplication(status)
            Spam(status).serializedName -> Spam(status)
            Emojis(status).serializedName -> Emojis(status)
            RestrictedWords(status).serializedName -> RestrictedWords(status)
            Doxxing(status).serializedName -> Doxxing(status)
            // The returned Toxicity is a fresh instance with a freshly seeded generator, so its
            // first message is always the same fixed pick.
            Toxicity(status).serializedName -> Toxicity(status)
            // "generic" has no branch of its own and falls through to else, which gives the same
            // Generic(status) result.
            SuspectedBot(status).serializedName -> SuspectedBot(status)
            else -> Generic(status)
        }
    }
}
