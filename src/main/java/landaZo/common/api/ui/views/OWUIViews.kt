package landaZo.common.api.ui.views

import android.view.View
import landaZo.common.api.callbacks.OWViewActionsCallbacks
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings

interface OWUIViews {
    /**
     * Returns nothing: the built View arrives only through callback; viewActionsCallbacks is a
     * separate listener.
     */
    fun getPreConversation(
        postId: String,
        articleSettings: OWArticleSettings,
        preConversationSettings: OWPreConversationSettings,
        viewActionsCallbacks: OWViewActionsCallbacks,
        callback: SpotCallback<View>
    )
}
