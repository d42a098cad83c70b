/*
 * Extension functions that test which of three shared cases an OWSourceType holds and convert
 * between its view and flow kinds. Each test checks both kinds, so a view value and a flow value
 * with the same name give the same answer. A conversion returns the receiver unchanged when it is
 * already the target kind.
 */
package landaZo.common.api.model

internal fun OWSourceType.isPreConversation(): Boolean =
    when (this) {
        is OWViewSourceType -> this == OWViewSourceType.PreConversation
        is OWFlowSourceType -> this == OWFlowSourceType.PreConversation
    }

internal fun OWSourceType.isConversation(): Boolean =
    when (this) {
        is OWViewSourceType -> this == OWViewSourceType.Conversation
        is OWFlowSourceType -> this == OWFlowSourceType.Conversation
    }

internal fun OWSourceType.isCommentThread(): Boolean =
    when (this) {
        is OWViewSourceType -> this == OWViewSourceType.CommentThread
        is OWFlowSourceType -> this == OWFlowSourceType.CommentThread
    }

/**
 * Only PreConversation, Conversation and CommentThread map across; any other view value gives
 * null.
 */
internal fun OWSourceType.toFlowSourceType(): OWFlowSourceType? =
    when (this) {
        is OWViewSourceType -> {
            when (this) {
                OWViewSourceType.PreConversation -> OWFlowSourceType.PreConversation
                OWViewSourceType.Conversation -> OWFlowSourceType.Conversation
                OWViewSourceType.CommentThread -> OWFlowSourceType.CommentThread
                // Other view types have no matching flow type
                else -> null
            }
        }
        is OWFlowSourceType -> this
        else -> null
    }

internal fun OWSourceType.toViewSourceType(): OWViewSourceType? =
    when (this) {
        is OWFlowSourceType -> {
            // There is no else branch, so every flow value has a view counterpart and a flow
            // receiver never yields null.
            when (this) {
                OWFlowSourceType.PreConversation -> OWViewSourceType.PreConversation
                OWFlowSourceType.Conversation -> OWViewSourceType.Conversation
                OWFlowSourceType.CommentThread -> OWViewSourceType.CommentThread
            }
        }
        is OWViewSourceType -> this
        else -> null
    }
