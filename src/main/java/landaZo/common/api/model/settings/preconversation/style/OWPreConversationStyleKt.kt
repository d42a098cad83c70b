@file:JvmName("OWPreConversationStyleKt")

package landaZo.common.api.model.settings.preconversation.style

import landaZo.common.SpotButtonOnlyMode

/**
 * Converts the pre-conversation style to the corresponding SpotButtonOnlyMode.
 * @return The SpotButtonOnlyMode corresponding to this pre-conversation style.
 */
fun OWPreConversationStyle.toSpotButtonOnlyMode(): SpotButtonOnlyMode {
    // Only CtaWithSummary maps to ENABLE_WITH_TITLE; every other style, including any added later,
    // gives DISABLE.
    return if (this is OWPreConversationStyle.CtaWithSummary) {
        SpotButtonOnlyMode.ENABLE_WITH_TITLE
    } else {
        SpotButtonOnlyMode.DISABLE
    }
}
