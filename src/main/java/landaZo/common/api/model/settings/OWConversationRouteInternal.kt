package landaZo.common.api.model.settings

/**
 * An OWInternalRoute is not converted but unwrapped, returning the internal route it already
 * carries.
 */
internal fun OWConversationRoute.toInternal(): OWConversationRouteInternal =
    when (this) {
        is OWConversationRoute.OWCommentCreationRoute -> OWConversationRouteInternal.OWCommentCreationRoute(type = type)
        is OWConversationRoute.OWCommentThreadRoute -> OWConversationRouteInternal.OWCommentThreadRoute(commentId = commentId)
        is OWConversationRoute.OWInternalRoute -> this.internal
    }

/**
 * Only comment creation and thread routes have public counterparts; every other internal route is
 * wrapped in OWInternalRoute, which toInternal unwraps back.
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
