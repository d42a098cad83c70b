/*
 * Exposes what the full-screen image view model publishes: a close signal with no replay, and the
 * image URL, null until arguments arrive.
 */
package landaZo.core.presentation.flow.zoom

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.base.BaseVMOutputsContract

/**
 * Contract for FullScreenImage View Model outputs class.
 */
internal interface FullScreenImageVMOutputsContract : BaseVMOutputsContract {
    val closeActivitySharedFlow: SharedFlow<Unit>
    val imageUrl: StateFlow<String?>
}
