package landaZo.common.api.ui.flows

import android.content.Intent
import landaZo.common.api.callbacks.OWFlowActionsCallbacks
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleSettings

interface OWUIFlowIntent {
    /**
     * Returns nothing: the Intent arrives only through callback; flowActionsCallback is a
     * separate listener.
     */
    fun getConversation(
        postId: String,
        articleSettings: OWArticleSettings,
        additionalSettings: OWAdditionalSettings,
        flowActionsCallback: OWFlowActionsCallbacks?,
        callback: SpotCallback<Intent>
    )
}
