/*
 * Abstraction for turning a Config into VotingData, implemented by VotingService; the result may
 * be null.
 */
package landaZo.core.utils

import landaZo.core.domain.model.config.Config
import landaZo.core.view.rankview.VotingData

internal interface VotingServicing {
    fun resolveVotingData(config: Config): VotingData?
}
