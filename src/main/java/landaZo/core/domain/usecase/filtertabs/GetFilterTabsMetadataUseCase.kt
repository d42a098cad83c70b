/*
 * Fetches a post's conversation filter tabs from the repository, keeps only ConversationFilter
 * entries with a positive count, and relabels each one. It returns the tabs only when more than
 * one remains. The work runs on the io dispatcher passed to BaseUseCase. setTabLabel changes each
 * tab's label in place through apply, so the returned list holds the same tab objects that came
 * from the repository.
 */
package landaZo.core.domain.usecase.filtertabs

import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.Tab.ConversationFilter
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import java.util.Locale

internal class GetFilterTabsMetadataUseCase(
    private val conversationRepository: ConversationRepository,
    private val resourceProvider: ResourceProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetFilterTabsMetadataUseCase.InParams, List<ConversationFilter>>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: InParams): List<ConversationFilter> {
        return conversationRepository.conversationFilterTabsMetadata(params.postId)
            .filterIsInstance<ConversationFilter>()
            .filter { it.count > 0 }
            .map {
                it.apply {
                    setTabLabel(it)
                }
            }
            .run {
                // If one tab or none is left, the tabs are hidden by returning an empty list. For
                // example, counts [3, 0] leave one tab and return an empty list, while counts [3,
                // 2] return both tabs.
                if (this.count() <= 1) {
                    listOf()
                } else {
                    this
                }
            }
    }

    private fun setTabLabel(tab: ConversationFilter): String {
        // Labels that match the default English translation are replaced with the localized string
        tab.label = if (resourceProvider.getString(tab.type.translationMapper(), Locale.US) == tab.label) {
            resourceProvider.getString(tab.type.translationMapper())
        } else {
            tab.label
        }

        if (!tab.type.isPrimaryTab) {
            // Only non-primary tabs show their count, so a tab labelled "Newest" with a count of 5
            // becomes "Newest (5)".
            tab.label = "${tab.label} (${tab.count})"
        }

        return tab.label
    }

    data class InParams(val postId: String) : UseCaseParams
}
