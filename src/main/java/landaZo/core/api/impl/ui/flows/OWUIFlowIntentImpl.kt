/*
 * Gets an Intent that opens a post's conversation and hands it to the caller's SpotCallback. It
 * builds options from the article and additional settings, then sets the flow-actions callback on
 * the shared LandaZoSdkManager instance. Finally it asks that instance for the conversation
 * Intent. The analytics event is sent as soon as the request call returns, whether or not a
 * response has arrived by then.
 */
package landaZo.core.api.impl.ui.flows

import android.content.Intent
import landaZo.common.api.callbacks.OWFlowActionsCallbacks
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.ui.flows.OWUIFlowIntent
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.extras.createDefaultOptions
import landaZo.core.api.extras.toSpotException
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class OWUIFlowIntentImpl : OWUIFlowIntent {
    override fun getConversation(
        postId: String,
        articleSettings: OWArticleSettings,
        additionalSettings: OWAdditionalSettings,
        flowActionsCallback: OWFlowActionsCallbacks?,
        callback: SpotCallback<Intent>
    ) {
        val options = createDefaultOptions(articleSettings, additionalSettings)
        val spotInstance: LandaZoSdkManager = LandaZoSdkManager.instance
        spotInstance.setFlowActionsCallback(flowActionsCallback)
        // Success goes to onSuccess and Error goes to onFailure. Any other LandaZoResponse subtype
        // falls into the empty else branch, so the caller's callback is never invoked for it.
        spotInstance.getConversationIntent(postId, options) { response: LandaZoResponse<*> ->
            when (response) {
                is LandaZoResponse.Success<*> -> {
                    // The cast throws ClassCastException if the success data is not an Intent.
                    callback.onSuccess(response.data as Intent)
                }
                is LandaZoResponse.Error -> {
                    callback.onFailure(response.error.toSpotException())
                }
                else -> {
                }
            }
        }
        sendEvent(AnalyticEventType.CALL_API_UI_FLOWS_INTENT_GET_CONVERSATION)
    }
}
