/*
 * Extracts the comment's text from each content list as a non-null string.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content

internal class TextContentCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<List<Content>> {
    /**
     * Only the first TEXT item counts; a list with no TEXT item, or one whose text is null, yields
     * an empty string.
     */
    override suspend fun emit(value: List<Content>) {
        collector.emit(value.firstOrNull { it.type == ContentType.TEXT }?.text.orEmpty())
    }
}
