package landaZo.core.domain.usecase

import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.usecase.conversation.GetConversationUseCase as ConversationPageUseCase

/**
 * The older screens' form of the conversation read (ConversationFragmentViewModel's parameters:
 * the sort as sortBy, a refresh flag and the older options): each page is read through
 * conversation/GetConversationUseCase, which stores it.
 */
internal class GetConversationUseCase(private val conversationPageUseCase: ConversationPageUseCase) {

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
