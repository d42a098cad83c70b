package landaZo.core.presentation.flow.conversation

/**
 * Told by SpotAsyncListDiffer once the updates of a new list have all been dispatched to the
 * adapter.
 */
fun interface BatchingCallback {
    fun onDispatch()
}
