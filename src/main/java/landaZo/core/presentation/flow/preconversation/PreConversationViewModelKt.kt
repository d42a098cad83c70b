package landaZo.core.presentation.flow.preconversation

import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle

/**
 * Entry point for callers; the decision itself lives in the private extension below.
 */
internal fun isButtonOnlyModeEnabled(style: OWPreConversationStyle): Boolean {
    return style.isButtonOnlyModeEnabledInternal()
}

// Button-only mode is never enabled, whatever the style.
private fun OWPreConversationStyle.isButtonOnlyModeEnabledInternal(): Boolean {

    return false
}
