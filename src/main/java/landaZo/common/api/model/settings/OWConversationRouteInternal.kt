/*
 * Converts conversation routes between the public OWConversationRoute form and the SDK's internal
 * sealed hierarchy, and defines that hierarchy as parcelable values. Comment creation and thread
 * routes map field for field both ways. Every other internal route crosses to the public side
 * wrapped in OWInternalRoute and is unwrapped on the way back, so converting out and back yields
 * the same internal route.
 */
package landaZo.common.api.model.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.OWUserProfileType

/**
 * The when is exhaustive over the public routes, so a new public subtype stops compiling until it
 * is mapped here. An OWInternalRoute already carries its internal route, which is returned as is
 * rather than rebuilt.
 */
internal fun OWConversationRoute.toInternal(): OWConversationRouteInternal =
    when (this) {
        is OWConversationRoute.OWCommentCreationRoute -> OWConversationRouteInternal.OWCommentCreationRoute(type = type)
        is OWConversationRoute.OWCommentThreadRoute -> OWConversationRouteInternal.OWCommentThreadRoute(commentId = commentId)
        is OWConversationRoute.OWInternalRoute -> this.internal
    }

/**
 * Only the two routes with public counterparts are rebuilt. Each internal-only route is wrapped in
 * OWInternalRoute, with objects matched by equality and classes by type. A new internal subtype
 * must join one branch or the when stops compiling.
 */
internal fun OWConversationRouteInternal.toPublicOrNull(): OWConversationRoute? =
    when (this) {
        is OWConversationRouteInternal.OWCommentCreationRoute -> OWConversationRoute.OWCommentCreationRoute(type)
        is OWConversationRouteInternal.OWCommentThreadRoute -> OWConversationRoute.OWCommentThreadRoute(commentId)

        is OWConversationRouteInternal.OWPartnerProfileRoute,
        is OWConversationRouteInternal.OWProfileRoute,
        OWConversationRouteInternal.OWNotificationsRoute,
        OWConversationRouteInternal.OWBlitzRoute,
        OWConversationRouteInternal.OWLoginRoute,
        OWConversationRouteInternal.OWNoneRoute,
        is OWConversationRouteInternal.OWReportReasonRoute,
        is OWConversationRouteInternal.OWClarityDetailsRoute -> OWConversationRoute.OWInternalRoute(this)
    }

/**
 * Where a conversation flow starts: the SDK's own routes, of which comment creation and thread
 * also have public [OWConversationRoute] counterparts.
 */
sealed class OWConversationRouteInternal : Parcelable {
    /**
     * Parcelize generates the Parcelable code, so each route can travel inside a Bundle or Intent.
     */
    @Parcelize
    data class OWCommentCreationRoute(val type: OWCommentCreationType) : OWConversationRouteInternal()

    @Parcelize
    data class OWCommentThreadRoute(val commentId: String) : OWConversationRouteInternal()

    /** A null [profileUserId] is the current user's own profile. */
    @Parcelize
    data class OWProfileRoute(val profileUserId: String?) : OWConversationRouteInternal()

    @Parcelize
    data class OWPartnerProfileRoute(
        val ssoPublisherId: String,
        val type: OWUserProfileType
    ) : OWConversationRouteInternal()

    @Parcelize
    data class OWReportReasonRoute(val messageId: String) : OWConversationRouteInternal()

    @Parcelize
    data class OWClarityDetailsRoute(val commentId: String) : OWConversationRouteInternal()

    @Parcelize
    data object OWNotificationsRoute : OWConversationRouteInternal()

    @Parcelize
    data object OWBlitzRoute : OWConversationRouteInternal()

    @Parcelize
    data object OWLoginRoute : OWConversationRouteInternal()

    @Parcelize
    data object OWNoneRoute : OWConversationRouteInternal()
}
