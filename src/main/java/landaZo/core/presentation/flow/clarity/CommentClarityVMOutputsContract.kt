/*
 * Outputs a comment clarity view model exposes, as two flows of status values.
 */
package landaZo.core.presentation.flow.clarity

import kotlinx.coroutines.flow.Flow
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.clarity.appeal.AppealStatus

internal interface CommentClarityVMOutputsContract : BaseVMOutputsContract {
    /**
     * Each emission pairs the initialization arguments with the status, so a collector gets both
     * in one value.
     */
    val commentStatusStateFlow: Flow<Pair<BaseInitializationArgs, CommentStatus>>
    val appealStatusStateFlow: Flow<Pair<BaseInitializationArgs, AppealStatus>>
}
