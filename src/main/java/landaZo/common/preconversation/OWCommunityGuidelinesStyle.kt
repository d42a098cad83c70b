package landaZo.common.preconversation

/**
 * Style options for community guidelines.
 */
enum class OWCommunityGuidelinesStyle {
    /**
     * None is a separate choice alongside the two layout forms.
     */
    None,

    Regular,

    Compact,
}
