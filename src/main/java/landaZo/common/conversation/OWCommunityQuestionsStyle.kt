package landaZo.common.conversation

enum class OWCommunityQuestionsStyle {
    None,
    Regular,
    Compact,
}
