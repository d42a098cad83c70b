/*
 * Combiner that returns its two Content lists as a Pair in argument order, the first list as first
 * and the second as second.
 */
package landaZo.core.presentation.flow.comment

import landaZo.core.domain.model.Content

internal object ContentListsPairing : suspend (List<Content>,
        List<Content>) -> Pair<List<Content>, List<Content>> {
    override suspend fun invoke(
        contentFirst: List<Content>,
        contentSecond: List<Content>
    ) = contentFirst to contentSecond
}
