/*
 * Error handler that does nothing: it accepts any Throwable and returns Unit, so every failure
 * passed to it is dropped. Because it holds no state, one shared instance is reused.
 */
package landaZo.core.presentation.flow.commentThread

import kotlin.jvm.internal.Lambda

internal class CommentThreadFragmentViewModelGetConversationData2 :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        return
    }

    companion object {
        /**
         * Singleton instance of the lambda.
         */
        val instance: CommentThreadFragmentViewModelGetConversationData2 =
            CommentThreadFragmentViewModelGetConversationData2()
    }
}
