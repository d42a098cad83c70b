package landaZo.core.presentation.flow.clarity

import landaZo.common.api.model.OWViewSourceType
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs
import landaZo.core.sample.ui.BaseViewModelContract

internal class CommunityGuidelinesVM(authorizationRepository: AuthorizationRepository) :
    BaseFragmentViewModel<CommunityGuidelinesFragment.Arguments>(authorizationRepository),
    CommunityGuidelinesVMOutputsContract,
    CommunityGuidelinesVMInputsContract, BaseViewModelContract {
    /**
     * Tags the view type at construction, before initialization completes.
     */
    init {
        this.setCurrentViewType(OWViewSourceType.CommunityGuidelines)
    }

    /**
     * Both contracts expose this same instance through narrower interfaces.
     */
    override val inputs: CommunityGuidelinesVMInputsContract = this
    override val outputs: CommunityGuidelinesVMOutputsContract = this

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
    }
}
