package landaZo.common.conversation

/**
 * Has the same three cases as OWCommunityQuestionsStyle.
 */
enum class OWCommunityGuidelinesStyle {
    None,
    Regular,
    Compact,
}
