/*
 * Chooses which profile screen to open, filling a missing user id or SSO key from getUserIdUseCase
 * and getUserSSOKeyUseCase.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import android.content.Context
import landaZo.core.domain.usecase.data

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.openProfilePage(
    context: Context,
    commentUserId: String?,
    ssoPrimaryKey: String?,
    isMyProfile: Boolean
) {

    val userId = commentUserId ?: getUserIdUseCase().data ?: ""
    val ssoPrimaryKey = ssoPrimaryKey ?: getUserSSOKeyUseCase().data
    // The publisher profile wins when an SSO key exists and usePublisherUserProfile() is true;
    // otherwise the SDK screen opens only if enabled, else nothing happens.
    when {
        !ssoPrimaryKey.isNullOrEmpty() && usePublisherUserProfile() -> navigateToPublisherProfile(
            context,
            ssoPrimaryKey,
            isMyProfile
        )
        config.mobileSdk?.isProfileEnabled == true -> navigateToSdkProfileScreen(userId)
    }
}
