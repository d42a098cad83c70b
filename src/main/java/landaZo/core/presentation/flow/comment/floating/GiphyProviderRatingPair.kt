/*
 * Implements a suspend function type, standing in for a lambda that pairs an optional provider
 * with a rating.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.common.api.ui.gif.GiphyRating
import landaZo.common.api.ui.gif.SpotGiphyProvider

// Combines the giphy provider and rating into a pair
internal class GiphyProviderRatingPair :
    suspend (SpotGiphyProvider?, GiphyRating) -> Pair<SpotGiphyProvider?, GiphyRating> {

    override suspend fun invoke(
        provider: SpotGiphyProvider?,
        rating: GiphyRating,
    ): Pair<SpotGiphyProvider?, GiphyRating> {
        // A null provider stays null in the pair.
        return Pair(provider, rating)
    }
}
