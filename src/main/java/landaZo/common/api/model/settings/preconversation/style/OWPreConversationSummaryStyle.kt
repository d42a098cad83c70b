/*
 * Summary variants a pre-conversation style selects; CtaButtonOnly uses None.
 */
package landaZo.common.api.model.settings.preconversation.style

enum class OWPreConversationSummaryStyle {
    None,
    Regular,
    Compact
}
