/*
 * Combiner that keeps the rating while the stars are visible. For example, (false, 4) yields null.
 */
package landaZo.core.presentation.flow.comment

internal object RatingValueSelector : suspend (Boolean, Int?) -> Int? {
    override suspend fun invoke(visibility: Boolean, rating: Int?) = if (visibility) rating
    else null
}
