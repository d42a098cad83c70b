package landaZo.common.preconversation

/**
 * Style options for community questions.
 */
enum class OWCommunityQuestionsStyle {
    /**
     * None is a separate choice alongside the two layout forms.
     */
    None,

    Regular,

    Compact,
}
