package landaZo.core.presentation.flow.notifications

/**
 * scrollDirection arrives as a boxed Int whose meaning depends on the implementation.
 */
internal interface ScrollableContainer {
    fun setOnScrollListener(listener: (scrollDirection: Any, scrollView: Any) -> Unit)
}
