/*
 * Serializable request body naming a message and its parent by id, with optional report metadata
 * and reasons; SerialName maps the Kotlin properties to snake_case JSON keys.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ActionCommentRequest(
    @SerialName("message_id") val messageId: String,
    @SerialName("parent_id") val parentId: String,
    @SerialName("report_metadata") val reportMetadata: ReportMetadata? = null,
    val reasons: Reasons? = null,
) {
    @Serializable
    internal data class ReportMetadata(
        @SerialName("user_description") val userDescription: String,
    )

    /**
     * The one-argument constructor sets only main, so sub keeps its default.
     */
    @Serializable
    internal data class Reasons(
        val sub: String = "",
        val main: String,
    ) {
        /** The older screens' form: the one reason is the main one. */
        constructor(reason: String) : this(main = reason)
    }
}
