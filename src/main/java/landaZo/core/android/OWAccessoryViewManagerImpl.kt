package landaZo.core.android

import landaZo.common.api.model.settings.commentcreation.comment.OWAccessoryViewManager
import landaZo.common.api.model.settings.commentcreation.comment.OWCommentCreationRequestOption
import landaZo.core.utils.logger.OWLogger

@PublishedApi
internal class OWAccessoryViewManagerImpl : OWAccessoryViewManager,
    OWAccessoryViewManagerInternal {
    override fun request(request: OWCommentCreationRequestOption) {
        OWLogger.d("${OWAccessoryViewManagerImpl::class.java.name}: request: $request")
    }
}
