package landaZo.core.presentation.flow.clarity

import kotlinx.coroutines.flow.Flow
import landaZo.core.presentation.base.BaseVMOutputsContract

internal interface CommentClarityVMOutputsContract : BaseVMOutputsContract {
    /**
     * Both flows are star-projected, so collectors must check or cast each emitted value.
     */
    val commentStatusStateFlow: Flow<*>
    val appealStatusStateFlow: Flow<*>
}
