/*
 * Produces the pre-conversation Fragment for a post, following the same steps as the intent flow.
 * It builds options with viewableMode fixed to INDEPENDENT and sets the view-actions callback on
 * the shared LandaZoSdkManager instance. It then requests the fragment and forwards Success or
 * Error to the caller's SpotCallback. The analytics event is sent once the request call returns,
 * not when the response arrives.
 */
package landaZo.core.api.impl.ui.views

import androidx.fragment.app.Fragment
import landaZo.common.api.callbacks.OWViewActionsCallbacks
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings
import landaZo.common.api.ui.views.OWUIViews
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.extras.createDefaultOptions
import landaZo.core.api.extras.toSpotException
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class OWUIViewsImpl : OWUIViews {
    override fun getPreConversation(
        postId: String,
        articleSettings: OWArticleSettings,
        preConversationSettings: OWPreConversationSettings,
        viewActionsCallbacks: OWViewActionsCallbacks?,
        callback: SpotCallback<Fragment>
    ) {
        // The viewable mode is set here and is not a parameter, so callers of getPreConversation
        // cannot change it.
        val options = createDefaultOptions(
            articleSettings = articleSettings,
            preConversationSettings = preConversationSettings,
            viewableMode = OWViewableMode.INDEPENDENT
        )

        val spotInstance: LandaZoSdkManager = LandaZoSdkManager.instance
        spotInstance.setViewActionsCallback(viewActionsCallbacks)
        // Only Success and Error reach the caller. Any other response type lands in the empty else
        // branch and leaves the SpotCallback uncalled.
        spotInstance.getPreConversationFragment(postId, options) { response: LandaZoResponse<*> ->
            when (response) {
                is LandaZoResponse.Success<*> -> {
                    // The cast throws ClassCastException if the success data is not a Fragment.
                    callback.onSuccess(response.data as Fragment)
                }
                is LandaZoResponse.Error -> {
                    callback.onFailure(response.error.toSpotException())
                }
                else -> {
                }
            }
        }
        sendEvent(AnalyticEventType.CALL_API_UI_VIEWS_GET_PRE_CONVERSATION)
    }
}
