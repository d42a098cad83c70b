package landaZo.core.presentation.flow.preconversation

import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle

/**
 * Only the two CTA styles count as button-only; every other style gives false.
 */
internal fun OWPreConversationStyle.isButtonOnlyModeEnabled(): Boolean = when (this) {
    is OWPreConversationStyle.CtaWithSummary,
    is OWPreConversationStyle.CtaButtonOnly,
    -> true
    else -> false
}
