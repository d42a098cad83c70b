/*
 * Keeps the request bundle and conversation options for the report-reasons screen, with no flows,
 * and its inputs and outputs both return this instance. requestParams is lateinit, so
 * initRequestParams must run before it is read.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import androidx.lifecycle.ViewModel
import landaZo.common.options.ConversationOptions

internal class ReportReasonsViewModel : ViewModel() {

    val outputs: ReportReasonsViewModel = this

    val inputs: ReportReasonsViewModel = this

    lateinit var requestParams: Bundle
        private set

    var conversationOptions: ConversationOptions = ConversationOptions.Builder().build()

    fun initRequestParams(bundle: Bundle) {
        this.requestParams = bundle
    }

    fun initConversationOptions(conversationOptions: ConversationOptions) {
        this.conversationOptions = conversationOptions
    }
}
