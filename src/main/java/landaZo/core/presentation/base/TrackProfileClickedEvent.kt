/*
 * Sends a profile-clicked analytics event, using the my-profile type when isOwner is true and the
 * user-profile type otherwise.
 */
package landaZo.core.presentation.base

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticsProfileSourceType
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.getData

/**
 * The user id falls back from commentUserId to the id from getUserIdUseCase, then to an empty
 * string when both are null; source is sent as its value.
 */
private suspend fun BaseConversationViewModel<*>.trackProfileClickedEvent(
    commentUserId: String?,
    isOwner: Boolean,
    source: AnalyticsProfileSourceType,
): UseCaseResponse<Unit> =
    sendEventUseCase(
        SendEventUseCase.InParams(
            eventType = if (isOwner) AnalyticEventType.MY_PROFILE_CLICKED else AnalyticEventType.USER_PROFILE_CLICKED,
            postId = currentPostId,
            componentName = componentName,
            userId = commentUserId ?: getUserIdUseCase().getData() ?: "",
            source = source.value,
        ),
    )
