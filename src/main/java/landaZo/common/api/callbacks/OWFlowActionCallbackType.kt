/*
 * Closed set of flow actions, so a when over it can list every case without an else branch.
 */
package landaZo.common.api.callbacks

import android.content.Context
import landaZo.common.api.model.OWUserProfileType

sealed class OWFlowActionCallbackType {
    data object ConversationDismissed : OWFlowActionCallbackType()

    data class OpenPublisherProfile(
        val context: Context,
        val ssoPublisherId: String,
        val type: OWUserProfileType
    ) : OWFlowActionCallbackType()
}
