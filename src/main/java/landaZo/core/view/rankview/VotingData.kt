package landaZo.core.view.rankview

import landaZo.core.domain.model.config.VoteType

/**
 * This class is responsible for holding vote type information , including whether vote up or down is disable.
 */
internal class VotingData(
    val voteType: VoteType,
    private val disableVoteDown: Boolean,
    private val disableVoteUp: Boolean
) {

    /**
     * Read-only access to the constructor flags; true means that vote direction is disabled.
     */
    val isDisableVoteDown: Boolean
        get() = disableVoteDown

    val isDisableVoteUp: Boolean
        get() = disableVoteUp
}
