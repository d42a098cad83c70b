package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.model.config.Reasons

/**
 * Unlike the popup inputs, setSavedBundle accepts null here.
 */
internal interface ReportReasonsSubmitModelingInputs {
    suspend fun onBackPressed()

    suspend fun onSubmitPressed()

    suspend fun onContinuePressed()

    suspend fun onSendClick()

    suspend fun onReasonSelected(reason: Reasons, isInitialView: Boolean)

    /**
     * Expects args from fromBundle, where absent keys are already null or false.
     */
    suspend fun loadSafeArgs(bundle: ReportReasonsSubmitFragmentArgs)

    fun setSavedBundle(bundle: Bundle?)

    fun setConversationOptions(conversationOptions: ConversationOptions)
}
