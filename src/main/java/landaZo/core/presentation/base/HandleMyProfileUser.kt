/*
 * Decides whether opening the user's own profile must pass through the login flow first, giving
 * startLoginFlow the profile-opening call as its block.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import android.content.Context

import landaZo.core.domain.model.User

internal fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.handleMyProfileUser(
    user: User,
    ssoEnable: Boolean,
    forceRegisterEnabled: Boolean,
    context: Context
) {
    // Example: an unregistered user with ssoEnable true and forceRegisterEnabled false skips login
    // and opens the profile directly.
    if (!user.registered && (!ssoEnable || forceRegisterEnabled)) {
        startLoginFlow { openMyProfilePage(context) }
    } else {
        openMyProfilePage(context)
    }
}
