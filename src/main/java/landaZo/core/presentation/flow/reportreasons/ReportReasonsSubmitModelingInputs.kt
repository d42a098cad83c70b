/*
 * Declares the actions the submit screen sends into its model: cancelling, checking a reason,
 * sending the report, navigating, and setup from safe args, a raw Bundle and conversation options.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.model.config.Reasons

internal interface ReportReasonsSubmitModelingInputs {
    suspend fun cancel()

    suspend fun onCancelClicked()

    suspend fun navigateToAdditionalInformation()

    suspend fun sendReportRequest()

    suspend fun onReasonChecked(reason: Reasons, isInitialView: Boolean)

    /**
     * Returns an index directly rather than publishing it through a flow.
     */
    fun selectedReasonIndex(): Int

    suspend fun loadSafeArgs(bundle: ReportReasonsSubmitFragmentArgs)

    fun initRequestParams(bundle: Bundle)

    fun initConversationOptions(conversationOptions: ConversationOptions)
}
