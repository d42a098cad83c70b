package landaZo.core.presentation.flow.clarity

import landaZo.core.presentation.flow.clarity.appeal.AppealStatus

/** What the clarity screen shows, as CommentClarityVMContractOutputs names it. */
internal data class ClarityUIState(val appealStatus: AppealStatus = AppealStatus.None)

/** Whether the clarity screen is loading, as CommentClarityVMContractOutputs names it. */
internal enum class ClarityLoadingState { Idle, Loading }
