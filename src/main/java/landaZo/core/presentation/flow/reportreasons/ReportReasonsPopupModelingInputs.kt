/*
 * Declares the actions a view sends into the report reasons popup model;
 * ReportReasonsPopupViewModel implements them and hands itself out through its inputs property.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import landaZo.common.options.ConversationOptions

internal interface ReportReasonsPopupModelingInputs {
    suspend fun onAdditionalInformation()

    suspend fun onDone()

    suspend fun onThankYou()

    suspend fun loadSafeArgs(bundle: ReportReasonsPopupFragmentArgs)

    suspend fun showThankYou()

    suspend fun handlePopupView()

    fun setSavedBundle(bundle: Bundle)

    fun setConversationOptions(conversationOptions: ConversationOptions)
}
