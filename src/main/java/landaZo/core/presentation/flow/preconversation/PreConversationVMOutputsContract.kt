package landaZo.core.presentation.flow.preconversation

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.core.presentation.base.BaseConversationVMOutputsContract
import landaZo.core.presentation.model.ConversationItem

/**
 * What the pre-conversation widget reads from its view model, beside the base conversation outputs.
 */
internal interface PreConversationVMOutputsContract : BaseConversationVMOutputsContract {
    /**
     * The first comments of the conversation, as many as the widget shows.
     */
    val preConversationItems: Flow<List<ConversationItem>>
    val showCustomTabLiveData: LiveData<String>
    val showCommunityGuidelinesLiveData: LiveData<OWCommunityGuidelinesStyle>
    val showCommunityQuestionLiveData: LiveData<CommunityQuestionModel>
    val moreCommentsBtnVisibilityLiveData: LiveData<Boolean>
    /**
     * String resource ids of the show-comments button and of the add-comment placeholder.
     */
    val showCommentButtonTextLiveData: LiveData<Int>
    val sayControlPlaceholderTextLiveData: LiveData<Int>
    val openWebLogoLiveData: LiveData<Drawable>
    val preConversationStyleLiveData: LiveData<OWPreConversationStyle>
    val isReadOnly: Boolean
    val spotLayoutListener: SpotLayoutListener?
}
