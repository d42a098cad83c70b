/*
 * Fetches a post's conversation filter tabs from the conversation repository and emits them as a
 * flow: first Loading, then either Success with the prepared tabs or Failure carrying the
 * repository error. Preparation keeps only filter tabs with a positive count and rewrites each
 * tab's label in place. The work runs on the IO dispatcher.
 */
package landaZo.core.domain.usecase

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.Tab
import landaZo.core.sample.usecase.BaseFlowUseCase
import landaZo.core.sample.usecase.UseCaseResponse
import landaZo.core.utils.ResourceProvider

internal class GetFilterTabsMetadataUseCase(
    private val conversationRepository: ConversationRepository,
    private val resourceProvider: ResourceProvider
) : BaseFlowUseCase<GetFilterTabsMetadataUseCase.InParams>() {

    class InParams(val postId: String)

    /**
     * The flow is cold, so each collector triggers its own repository call and receives exactly
     * two emissions: Loading, then the mapped result.
     */
    override suspend fun execute(params: InParams): Flow<UseCaseResponse<List<Tab.ConversationFilter>>> = flow {
        emit(UseCaseResponse.Loading)

        emit(
            when (
                val response = conversationRepository.conversationFilterTabsMetadata(
                    postId = params.postId
                )
            ) {
                is LandaZoResponse.Success -> {
                    // Example: tabs with counts 0, 4 and 2 leave two tabs, which are returned;
                    // counts 0 and 4 leave one tab, so the list becomes empty.
                    UseCaseResponse.Success(
                        (response.data
                            .filterIsInstance<Tab.ConversationFilter>()
                            .filter { it.count > 0 }
                            .onEach { it.setTabLabel() }
                            .toList()
                            // A single tab is not worth showing, so return none
                            .run { if (size <= 1) emptyList() else this })

                    )
                }
                is LandaZoResponse.Error -> UseCaseResponse.Failure(exception = response.error)
            }
        )
    }.flowOn(Dispatchers.IO)

    // Uses the localized label when the server sent the default English one,
    // and appends the count for non-primary tabs
    private fun Tab.ConversationFilter.setTabLabel(): String {
        // The label is reassigned on the tab object itself, so onEach changes the items that end
        // up in the returned list; the String this returns is not used there.
        label =
            if (
                resourceProvider.getString(type.translationMapper(), Locale.US) == label
            ) {
                resourceProvider.getString(type.translationMapper())
            } else {
                label
            }
        // Example: a non-primary tab with count 7 and label "Newest" ends up labelled "Newest
        // (7)"; primary tabs keep their label without a count.
        if (!type.isPrimaryTab()) label += " ($count)"
        return label
    }
}
