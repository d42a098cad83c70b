/*
 * Maps the older conversation-read parameters onto the current page use case and returns its
 * result unchanged. The constructor builds one inner use case with new dispatcher and error
 * handler objects and the shared OWLogger. execute translates each call's InParams into the inner
 * use case's InParams.
 */
package landaZo.core.domain.usecase

import landaZo.common.options.ConversationOptions
import landaZo.core.data.errors.ErrorHandlerImpl
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.conversation.GetConversationUseCase as ConversationPageUseCase
import landaZo.core.utils.coroutine.DispatchersProviderImpl
import landaZo.core.utils.logger.OWLogger

/**
 * The older screens' form of the conversation read (ConversationFragmentViewModel's parameters:
 * the sort as sortBy, a refresh flag and the older options): each page is read through
 * conversation/GetConversationUseCase over the same four repositories (on the SDK's dispatchers,
 * error handler and logger), which stores it.
 */
internal class GetConversationUseCase(
    conversationRepository: ConversationRepository,
    commentRepository: CommentRepository,
    getConfigUseCase: GetConfigUseCase,
    userRepository: UserRepository,
) {
    /**
     * Built once per instance, so every execute call goes through the same inner use case and the
     * same four repositories given to the constructor.
     */
    private val conversationPageUseCase = ConversationPageUseCase(
        conversationRepository, commentRepository, getConfigUseCase, userRepository,
        DispatchersProviderImpl(), ErrorHandlerImpl(), OWLogger,
    )

    /**
     * The defaults read 16 comments from offset 0 at depth 2, with no parent and no sort given.
     */
    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val extractData: Boolean = false,
        val sortBy: OWConversationSortOption? = null,
        val parentId: String? = null,
        val count: Int = 16,
        val depth: Int = 2,
        val needRefresh: Boolean = false,
        val conversationOptions: ConversationOptions? = null,
    )

    /**
     * sortBy is passed on as sortOption. Every read made here is a non-thread read with no
     * selected tab and no star rating, so callers cannot request those through this form.
     */
    suspend fun execute(params: InParams): ConversationPageUseCase.OutParams =
        conversationPageUseCase.execute(
            ConversationPageUseCase.InParams(
                postId = params.postId,
                offset = params.offset,
                extractData = params.extractData,
                sortOption = params.sortBy,
                parentId = params.parentId,
                count = params.count,
                depth = params.depth,
                isThread = false,
                selectedTabType = null,
                withStarRating = false,
            )
        )
}
