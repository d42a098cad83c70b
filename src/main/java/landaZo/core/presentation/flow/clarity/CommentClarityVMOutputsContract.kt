package landaZo.core.presentation.flow.clarity

import kotlinx.coroutines.flow.Flow
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.clarity.appeal.AppealStatus

internal interface CommentClarityVMOutputsContract : BaseVMOutputsContract {
    /**
     * This flow is star-projected, so collectors cast each emitted value.
     */
    val commentStatusStateFlow: Flow<*>
    val appealStatusStateFlow: Flow<Pair<BaseInitializationArgs, AppealStatus>>
}
