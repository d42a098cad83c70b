/*
 * Serializable set of analytics source values; kotlinx.serialization encodes each entry by its
 * constant name, and NONE is one of the choices.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

@Serializable
enum class AnalyticSourceType {
    PRE_CONVERSATION,
    CONVERSATION,
    COMMENT_CREATION,
    REPORT_REASON,
    COMMENT_THREAD,
    CLARITY_DETAILS,
    NOTIFICATION_FEED,
    PROFILE,
    NONE
}
