/*
 * Stores the comment action button color and font, and reports every assignment through sendEvent.
 * Each property has its own event type and sends a fixed string naming the chosen enum value. The
 * initializers set DEFAULT directly, so no event is sent until a caller assigns.
 */
package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.customizations.CommentActionsButtonsColor
import landaZo.common.api.model.customizations.CommentActionsButtonsFont
import landaZo.common.api.model.customizations.OWCommentActionsCustomizations
import landaZo.core.data.remote.analytics.OWConfigurationEventParams
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType

class OWCommentActionsCustomizationsImpl : OWCommentActionsCustomizations {
    override var commentActionsButtonsColor: CommentActionsButtonsColor = CommentActionsButtonsColor.DEFAULT
        set(value) {
            field = value
            // Setting BRAND_COLOR stores it, then sends CONFIGURE_COMMENT_ACTIONS_BUTTONS_COLOR
            // with value "brandColor". Reassigning the same value sends the event again.
            sendEvent(
                AnalyticEventType.CONFIGURE_COMMENT_ACTIONS_BUTTONS_COLOR,
                OWConfigurationEventParams(value = value.toConfigurationEventValue())
            )
        }

    override var commentActionsButtonsFont: CommentActionsButtonsFont =
        CommentActionsButtonsFont.DEFAULT
        set(value) {
            field = value
            sendEvent(
                AnalyticEventType.CONFIGURE_COMMENT_ACTIONS_BUTTONS_FONT,
                OWConfigurationEventParams(value = value.toConfigurationEventValue())
            )
        }

    /**
     * This when is an exhaustive expression, so adding an enum constant stops compilation until
     * the constant is given an event string here.
     */
    private fun CommentActionsButtonsColor.toConfigurationEventValue() =
        when (this) {
            CommentActionsButtonsColor.DEFAULT -> "default"
            CommentActionsButtonsColor.BRAND_COLOR -> "brandColor"
        }

    /**
     * Fonts follow the same rule: SEMI_BOLD maps to "semiBold".
     */
    private fun CommentActionsButtonsFont.toConfigurationEventValue() =
        when (this) {
            CommentActionsButtonsFont.DEFAULT -> "default"
            CommentActionsButtonsFont.SEMI_BOLD -> "semiBold"
        }
}
