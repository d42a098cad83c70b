/*
 * Exposes the text of a content list stream as non-null strings by collecting the upstream through
 * TextContentCollector on each collect.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.Content

internal class TextContentFlow(
    private val upstream: Flow<List<Content>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TextContentCollector(collector))
    }
}
