package landaZo.common.api.model

/**
 * Where an SDK event comes from: a view the host app embeds, or a flow the SDK runs.
 */
sealed interface OWSourceType

enum class OWViewSourceType : OWSourceType {
    PreConversation,
    Conversation,
    CommentCreation,
    CommentThread,
    ReportReason,
    ClarityDetails,
    CommunityGuidelines,
    NotificationFeed,
    Profile
}

enum class OWFlowSourceType : OWSourceType {
    PreConversation,
    Conversation,
    CommentThread
}
