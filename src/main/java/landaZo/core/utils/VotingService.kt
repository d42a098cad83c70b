/*
 * Derives vote button settings from a config, returning null when its shared section is absent.
 */
package landaZo.core.utils

import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.VoteType
import landaZo.core.view.rankview.VotingData

internal class VotingService : VotingServicing {
    override fun resolveVotingData(config: Config): VotingData? {
        val conversation = config.conversationConfig
        return config.shared?.let { shared ->
            val voteUp = shared.voteType
            // True disables down-voting. It is set by the config flag, or forced for RECOMMEND and
            // HEART; a null conversation section counts as false.
            val canDown =
                conversation?.disableVoteDown == true ||
                voteUp == VoteType.RECOMMEND ||
                voteUp == VoteType.HEART
            VotingData(
                voteType = voteUp,
                disableVoteDown = canDown,
                disableVoteUp = conversation?.disableVoteUp == true
            )
        }
    }
}
