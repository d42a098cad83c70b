/*
 * Hands each non-null rating to the fragment's setupRatingBar; under collectLatest a newer rating
 * cancels an unfinished setup.
 */
package landaZo.core.presentation.flow.comment

internal class RatingBarUpdater(
    private val outer: CommentCreationFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(rating: Int) = outer.setupRatingBar(rating)
}
