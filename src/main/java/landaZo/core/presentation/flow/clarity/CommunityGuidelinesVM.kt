/*
 * View model for the community guidelines screen. It records its view type when constructed and
 * serves as its own inputs and outputs, and it does no work after initialization.
 */
package landaZo.core.presentation.flow.clarity

import landaZo.common.api.model.OWViewSourceType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs

internal class CommunityGuidelinesVM(authorizationRepository: AuthorizationRepository) :
    BaseFragmentViewModel<CommunityGuidelinesFragment.Arguments>(authorizationRepository),
    CommunityGuidelinesVMOutputsContract,
    CommunityGuidelinesVMInputsContract, CommunityGuidelinesVMContract {
    /**
     * Runs during construction, so the view type is set before anything can use the instance.
     */
    init {
        this.setCurrentViewType(OWViewSourceType.CommunityGuidelines)
    }

    override val inputs: CommunityGuidelinesVMInputsContract = this
    override val outputs: CommunityGuidelinesVMOutputsContract = this

    /**
     * Intentionally does nothing once initialization completes.
     */
    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
    }
}
