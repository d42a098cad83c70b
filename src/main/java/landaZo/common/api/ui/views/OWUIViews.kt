package landaZo.common.api.ui.views

import androidx.fragment.app.Fragment
import landaZo.common.api.callbacks.OWViewActionsCallbacks
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings

interface OWUIViews {
    /**
     * Returns nothing: the built Fragment arrives only through callback; viewActionsCallbacks is a
     * separate listener.
     */
    fun getPreConversation(
        postId: String,
        articleSettings: OWArticleSettings,
        preConversationSettings: OWPreConversationSettings,
        viewActionsCallbacks: OWViewActionsCallbacks?,
        callback: SpotCallback<Fragment>
    )
}
