/*
 * Forwards comment creation requests from the public accessory view manager to whichever callback
 * the comment creation screen has set. Only text manipulation requests are passed on; every other
 * option is logged and dropped.
 */
package landaZo.core.android

import landaZo.common.api.model.settings.commentcreation.comment.OWAccessoryViewManager
import landaZo.common.api.model.settings.commentcreation.comment.OWCommentCreationRequestOption
import landaZo.core.presentation.flow.comment.floating.OWCommentCreationRequestsCallback
import landaZo.core.utils.logger.OWLogger

@PublishedApi
internal class OWAccessoryViewManagerImpl : OWAccessoryViewManager,
    OWAccessoryViewManagerInternal {
    private var callback: OWCommentCreationRequestsCallback? = null

    override fun request(request: OWCommentCreationRequestOption) {
        OWLogger.d("${OWAccessoryViewManagerImpl::class.java.name}: request: $request")
        if (request is OWCommentCreationRequestOption.ManipulateUserInputText) callback?.manipulateText(request)
    }

    override fun setCallback(callback: OWCommentCreationRequestsCallback?) {
        this.callback = callback
    }

    // A request goes to the comment creation bound when it comes; none waits, so nothing is handed on here.
    override fun refresh() = Unit

    /**
     * Clearing the callback makes later requests do nothing instead of reaching a destroyed
     * screen.
     */
    override fun onDestroy() {
        callback = null
    }
}
