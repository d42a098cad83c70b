package landaZo.core.presentation.flow.comment

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

// Sets up the rating bar with the brand color while the rating stars are visible.
internal class RatingBarObserver(private val outer: CommentCreationFragment) {
    /**
     * Combine emits only after both flows have emitted. Null results are dropped, and
     * collectLatest cancels a setup that is still running when a newer value arrives.
     */
    suspend fun observe() =
        outer.viewModel.outputs.ratingStarVisiblityStateFlow.combine(
            BrandColorFlow(
                outer.viewModel.outputs.onInitializationCompletedLiveData.asFlow()
            ),
            RatingValueSelector
        ).filterNotNull().collectLatest(RatingBarUpdater(outer))
}
