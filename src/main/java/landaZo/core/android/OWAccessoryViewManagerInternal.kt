/*
 * Internal side of the accessory view manager: binding a callback, refreshing, and teardown.
 */
package landaZo.core.android

import landaZo.core.presentation.flow.comment.floating.OWCommentCreationRequestsCallback

internal interface OWAccessoryViewManagerInternal {
    fun setCallback(callback: OWCommentCreationRequestsCallback?)
    fun refresh()
    fun onDestroy()
}
