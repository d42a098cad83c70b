package landaZo.core.presentation.flow.notifications

import android.view.View

/**
 * scrollDirection is a vertical delta whose scale depends on the implementation.
 */
interface ScrollableContainer {
    fun setOnScrollListener(listener: (scrollDirection: Int, scrollView: View) -> Unit)
}
