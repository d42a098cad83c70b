/*
 * Lists the categories used in an analytics event's event_group field.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

/**
 * Constants serialize by their names, so renaming one changes the value that is sent.
 */
@Serializable
enum class AnalyticEventGroup {
    LOADED,
    VIEWED,
    COMMENT_MENU,
    COMMENT_CREATION,
    CAMERA,
    COMMENT_INTERACTION,
    ENGAGEMENT,
    SORT,
    PROFILE,
    AUTH,
    CONFIGURATION,
    MODERATION,
    NOTIFICATIONS,
    API_USAGE
}
