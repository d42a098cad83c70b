/*
 * Maps the three conversation sort options to and from lowercase strings with hand-written tables
 * that mirror each other. Null is written as an encoded null, and an unmatched string is read back
 * as null, so callers must handle a missing sort option.
 */
package landaZo.core.utils.serialization.kserializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * Custom serializer for [OWConversationSortOption] that converts enum values to lowercase strings:
 * - Enum "BEST" → "best"
 * - Enum "NEWEST" → "newest"
 * - Enum "OLDEST" → "oldest"
 * Unknown strings are read as null.
 */
internal object OWConversationSortOptionSerializer : KSerializer<OWConversationSortOption?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OWConversationSortOption", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OWConversationSortOption?) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            // The when must cover every constant, so adding a new option stops compilation here
            // until it gets a string.
            val stringValue = when (value) {
                OWConversationSortOption.BEST -> "best"
                OWConversationSortOption.NEWEST -> "newest"
                OWConversationSortOption.OLDEST -> "oldest"
            }
            encoder.encodeString(stringValue)
        }
    }

    override fun deserialize(decoder: Decoder): OWConversationSortOption? {
        // Matching is exact and case-sensitive: "newest" gives NEWEST, but "Newest" or "top" gives
        // null.
        val value = decoder.decodeString()
        return when (value) {
            "best" -> OWConversationSortOption.BEST
            "newest" -> OWConversationSortOption.NEWEST
            "oldest" -> OWConversationSortOption.OLDEST
            else -> null
        }
    }
}
