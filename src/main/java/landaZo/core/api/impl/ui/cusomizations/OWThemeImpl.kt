/*
 * Holds optional color overrides for a customized theme, each starting as null. Every setter
 * stores the value first and then calls sendEvent with that property's own AnalyticEventType. It
 * passes no value, so the event records which color was configured but not the color itself. The
 * initial nulls bypass the setters, so no event fires until a caller assigns.
 */
package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.customizations.UIColor
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType

class OWThemeImpl : OWTheme {
    /**
     * Assigning null clears the override and still sends the brand color event. There is no
     * equality check, so assigning the same value again sends the event again.
     */
    override var brandColor: UIColor? = null
        set(value) {
            // The field is written before sendEvent runs, so the getter already returns the new
            // value during that call.
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_BRAND_COLOR
            )
        }

    /**
     * Loader color reports only CONFIGURE_CUSTOMIZED_THEME_LOADER_COLOR. Unlike the comment action
     * settings, the event has no OWConfigurationEventParams.
     */
    override var loaderColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_LOADER_COLOR
            )
        }

    override var navigationBarColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_NAVIGATION_BAR_COLOR
            )
        }

    /**
     * The primary, secondary and tertiary groups are independent properties, so setting one
     * background color neither changes nor reports the others.
     */
    override var primaryBackgroundColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_PRIMARY_BACKGROUND_COLOR
            )
        }

    override var primaryBorderColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_PRIMARY_BORDER_COLOR
            )
        }

    override var primarySeparatorColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_PRIMARY_SEPARATOR_COLOR
            )
        }

    override var primaryTextColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_PRIMARY_TEXT_COLOR
            )
        }

    override var secondaryBackgroundColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SECONDARY_BACKGROUND_COLOR
            )
        }

    override var secondaryBorderColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SECONDARY_BORDER_COLOR
            )
        }

    override var secondarySeparatorColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SECONDARY_SEPARATOR_COLOR
            )
        }

    /**
     * Each text color tier sends its own event type.
     */
    override var secondaryTextColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SECONDARY_TEXT_COLOR
            )
        }

    /**
     * Skeleton and shimmering colors are separate overrides, each with its own event, and setting
     * one leaves the other null.
     */
    override var skeletonColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SKELETON_COLOR
            )
        }

    override var skeletonShimmeringColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SKELETON_SHIMMERING_COLOR
            )
        }

    override var socialReviewSummaryColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_SOCIAL_REVIEW_SUMMARY_COLOR
            )
        }

    /**
     * Status bar color sends its own event type, separate from the event for navigationBarColor.
     */
    override var statusBarColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_STATUS_BAR_COLOR
            )
        }

    override var tertiaryBackgroundColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_TERTIARY_BACKGROUND_COLOR
            )
        }

    /**
     * The tertiary group has background, separator and text colors but no border color, unlike the
     * primary and secondary groups.
     */
    override var tertiarySeparatorColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_TERTIARY_SEPARATOR_COLOR
            )
        }

    override var tertiaryTextColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_TERTIARY_TEXT_COLOR
            )
        }

    /**
     * There are four vote colors, up and down, each in a selected and an unselected state, and
     * each setter reports its own event type.
     */
    override var voteDownSelectedColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_VOTE_DOWN_SELECTED_COLOR
            )
        }

    override var voteDownUnselectedColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_VOTE_DOWN_UNSELECTED_COLOR
            )
        }

    override var voteUpSelectedColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_VOTE_UP_SELECTED_COLOR
            )
        }

    /**
     * As in every setter here, the event goes out after the field is set, so a sendEvent call that
     * throws leaves the new color stored.
     */
    override var voteUpUnselectedColor: UIColor? = null
        set(value) {
            field = value
            sendEvent(
                type = AnalyticEventType.CONFIGURE_CUSTOMIZED_THEME_VOTE_UP_UNSELECTED_COLOR
            )
        }
}
