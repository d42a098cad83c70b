/*
 * Declares the outputs a conversation view model exposes to its views, adding to the base outputs
 * contract. Lasting state comes through StateFlow or LiveData. One-off data comes wrapped in
 * LiveEvent or through a SharedFlow. All members are read-only except the comment menu state.
 */
package landaZo.core.presentation.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.presentation.flow.model.ConversationUI
import landaZo.core.utils.LiveEvent
import landaZo.core.view.rankview.CommentStyle
import landaZo.core.view.typingview.OWLiveIndicatorType

internal interface BaseConversationVMOutputsContract : BaseVMOutputsContract {

    /**
     * Emits a route whenever a conversation should open, and has no current value for collectors
     * to read.
     */
    val openConversationEvent: SharedFlow<OWConversationRouteInternal>

    val commentStyle: CommentStyle?

    val shareLinkLiveData: LiveData<LiveEvent<String>>

    val showDialog: LiveData<LiveEvent<ConversationDialogData>>

    val communityGuidelinesLiveData: LiveData<String>

    val translationTextOverrides: Map<TranslationTextOverrides, String>?

    val extraPaddingViewStateFlow: StateFlow<Boolean>

    fun getDisableOnlineDotIndicator(): Boolean

    /**
     * Observable form of getDisableOnlineDotIndicator, for views that must react to changes rather
     * than read once.
     */
    fun getDisableOnlineDotIndicatorLiveData(): LiveData<Boolean>

    val realTimeAvailability: LiveData<RealTimeAvailability>

    val conversationErrorLiveData: LiveData<ConversationErrorType>

    /**
     * Nullable, so collectors must handle having no conversation UI.
     */
    val conversationFlow: StateFlow<ConversationUI?>

    val shouldDisplayLoginPromptLiveData: LiveData<Boolean>

    /**
     * Null until the comment labels config is loaded.
     */
    fun getCommentLabelConfigForCommentLabels(commentLabels: CommentLabels): CommentLabelConfig?

    val realtimeDataFlow: Flow<RealtimeData>

    val liveIndicatorTypeStateFlow: SharedFlow<OWLiveIndicatorType>

    /**
     * Typed as MutableLiveData, so callers can post menu state as well as observe it.
     */
    val commentsMenuStateLiveData: MutableLiveData<LiveEvent<CommentMenuState>>

    fun observeLoginLiveData(lifecycleOwner: LifecycleOwner)
}
