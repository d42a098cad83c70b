package landaZo.core.android

import landaZo.common.api.model.settings.commentcreation.comment.OWAccessoryViewManager
import landaZo.common.api.model.settings.commentcreation.comment.OWCommentCreationRequestOption
import landaZo.core.presentation.flow.comment.floating.OWCommentCreationRequestsCallback
import landaZo.core.utils.logger.OWLogger

@PublishedApi
internal class OWAccessoryViewManagerImpl : OWAccessoryViewManager,
    OWAccessoryViewManagerInternal {
    private var callback: OWCommentCreationRequestsCallback? = null
    private var pendingTextRequest: OWCommentCreationRequestOption.ManipulateUserInputText? = null

    override fun request(request: OWCommentCreationRequestOption) {
        OWLogger.d("${OWAccessoryViewManagerImpl::class.java.name}: request: $request")
        if (request is OWCommentCreationRequestOption.ManipulateUserInputText) {
            pendingTextRequest = request
            refresh()
        }
    }

    override fun setCallback(callback: OWCommentCreationRequestsCallback?) {
        this.callback = callback
    }

    /** Hands a text request to the bound comment creation; one that came while none was bound waits for it. */
    override fun refresh() {
        val request = pendingTextRequest ?: return
        callback?.let {
            pendingTextRequest = null
            it.manipulateText(request)
        }
    }

    override fun onDestroy() {
        callback = null
    }
}
