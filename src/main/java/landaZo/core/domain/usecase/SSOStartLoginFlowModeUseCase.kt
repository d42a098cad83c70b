/*
 * Maps the SDK manager's current SSO start mode to three yes/no answers about when to begin the
 * login flow. Each call reads the mode again, so a change of mode applies to the next check.
 */
package landaZo.core.domain.usecase

import landaZo.common.api.model.SpotSSOStartLoginFlowMode
import landaZo.core.LandaZoSdkManager

internal class SSOStartLoginFlowModeUseCase(private val sdkManager: LandaZoSdkManager) {

    fun shouldStartLoginFlowOnShowMoreComments(): Boolean {
        return sdkManager.ssoStartLoginFlowMode == SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION
    }

    fun shouldStartLoginFlowWhenAddingComment(): Boolean {
        val ssoStartMode = sdkManager.ssoStartLoginFlowMode
        // This when is exhaustive, so adding a new mode forces a decision here. The other two
        // checks simply return false for any mode they do not name.
        return when (ssoStartMode) {
            SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY,
            SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION -> true
            SpotSSOStartLoginFlowMode.DEFAULT -> false
        }
    }

    fun shouldLoginFlowStartOnRootActivity(): Boolean {
        val ssoStartMode = sdkManager.ssoStartLoginFlowMode
        return ssoStartMode == SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY
    }
}
