/*
 * Implements a suspend function type, so an instance can stand in for a two-list combining lambda.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.core.domain.model.Content

// Combines two content lists into a pair
internal class ContentListPairLambda :
    suspend (List<Content>, List<Content>) -> Pair<List<Content>, List<Content>> {

    override suspend fun invoke(
        first: List<Content>,
        second: List<Content>,
    ): Pair<List<Content>, List<Content>> {
        // Keeps argument order: first, then second.
        return Pair(first, second)
    }
}
