/*
 * Stateless Throwable handler whose invoke returns at once, so any error handed to it is
 * discarded. The companion keeps a single reusable instance.
 */
package landaZo.core.presentation.flow.commentThread

import kotlin.jvm.internal.Lambda

internal class CommentThreadFragmentViewModelGetConversationData3 :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        return
    }

    companion object {
        /**
         * Singleton instance of the lambda.
         */
        val instance: CommentThreadFragmentViewModelGetConversationData3 =
            CommentThreadFragmentViewModelGetConversationData3()
    }
}
