/*
 * Inputs the additional-information screen sends to its model: setup from arguments and
 * conversation options, submit, back, cancel, text edits and state restoration. Five of the seven
 * are suspend functions and must be called from a coroutine.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.text.Editable
import landaZo.common.options.ConversationOptions

internal interface ReportReasonsAdditionalInformationModelingInputs {
    suspend fun initWithArgs(args: ReportReasonsAdditionalInformationFragmentArgs)

    fun setConversationOptions(conversationOptions: ConversationOptions)

    suspend fun onSubmitClicked()

    suspend fun onBackClicked()

    suspend fun onTextChanged(input: Editable)

    suspend fun onCancelClicked()

    fun restoreState(savedInstanceState: Bundle)
}
