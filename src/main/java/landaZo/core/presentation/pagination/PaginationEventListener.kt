/*
 * Callback through which a paginator delivers PaginationEvent values to the UI.
 */
package landaZo.core.presentation.pagination

interface PaginationEventListener {
    fun onEvent(event: PaginationEvent)
}
