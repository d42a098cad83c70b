package landaZo.core.presentation.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.view.rankview.CommentStyle

interface BaseConversationVMOutputsContract : BaseVMOutputsContract {

    fun getOpenConversationEvent(): SharedFlow<*>

    fun getCommentStyle(): CommentStyle

    fun getShareLinkLiveData(): LiveData<*>

    fun getShowDialog(): LiveData<*>

    fun getCommunityGuidelinesLiveData(): LiveData<*>

    fun getTranslationTextOverrides(): Map<*, *>

    fun getExtraPaddingViewStateFlow(): StateFlow<*>

    /**
     * A plain Boolean is read once; callers needing later changes observe the LiveData getter
     * below.
     */
    fun getDisableOnlineDotIndicator(): Boolean

    fun getDisableOnlineDotIndicatorLiveData(): LiveData<*>

    fun getRealTimeAvailability(): LiveData<*>

    fun getConversationErrorLiveData(): LiveData<*>

    fun getConversationFlow(): SharedFlow<*>

    fun getShouldDisplayLoginPromptLiveData(): LiveData<*>

    /**
     * The return type is non-null, so every label set must resolve to some config.
     */
    fun getCommentLabelConfigForCommentLabels(commentLabels: CommentLabels): CommentLabelConfig

    fun getRealtimeDataFlow(): Flow<*>

    fun getLiveIndicatorTypeStateFlow(): SharedFlow<*>

    fun getCommentsMenuStateLiveData(): LiveData<*>

    /**
     * Observation is bound to this owner's lifecycle, so pass the owner whose lifetime should
     * limit it.
     */
    fun observeLoginLiveData(lifecycleOwner: LifecycleOwner)
}
