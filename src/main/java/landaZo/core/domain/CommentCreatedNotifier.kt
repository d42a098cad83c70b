/*
 * Process-wide broadcast of newly created comments, keyed by conversation id. Both notify and
 * observe reach the same lazily built per-conversation flow, so a collector obtained from observe
 * receives comments notified later for that id. No replay is set, so earlier comments are not
 * delivered.
 */
package landaZo.core.domain

import kotlinx.coroutines.flow.MutableSharedFlow

import landaZo.core.domain.model.Comment

internal object CommentCreatedNotifier {

    private val conversationIdToCommentCreatedEventMap = hashMapOf<String, MutableSharedFlow<Comment>>()

    fun notify(conversationId: String, comment: Comment) {
        // tryEmit never suspends; with no collector the comment is dropped, and its false result
        // when the buffer is full is ignored.
        getObserver(conversationId).tryEmit(comment)
    }

    fun observe(conversationId: String): MutableSharedFlow<Comment> {
        return getObserver(conversationId)
    }

    // Lazily creates one flow per conversation
    private fun getObserver(conversationId: String): MutableSharedFlow<Comment> {
        var flow = conversationIdToCommentCreatedEventMap[conversationId]
        if (flow == null) {
            flow = MutableSharedFlow(
                extraBufferCapacity = 1
            )
            conversationIdToCommentCreatedEventMap[conversationId] = flow
        }
        return flow
    }
}
