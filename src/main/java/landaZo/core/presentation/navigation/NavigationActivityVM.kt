/*
 * Backs the navigation activity: the view model passes its shared dependencies to the base class
 * and serves as its own inputs and outputs contract. The activity calls applyDarkMode with its
 * window, and the call goes straight to the customize use case; this class keeps no state of its
 * own.
 */
package landaZo.core.presentation.navigation

import android.view.Window
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

internal class NavigationActivityVM(
    private val customizeViewUseCase: CustomizeViewUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    resourceProvider: ResourceProvider,
    getConfigUseCase: GetConfigUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
),
    NavigationActivityVMOutputsContract, NavigationActivityVMInputsContract,
    NavigationActivityVMContract {
    /**
     * Callers that go through inputs reach this same instance, so their calls run the methods
     * below.
     */
    override val inputs: NavigationActivityVMInputsContract = this
    private val outputs: NavigationActivityVMOutputsContract = this

    /** The base loads the config when built; nothing more starts here. */
    override fun initialize() = Unit

    /**
     * All styling happens in the use case; this method only forwards the window and the flag.
     */
    override fun applyDarkMode(window: Window, isDarkMode: Boolean) {
        customizeViewUseCase.customize(window, isDarkMode)
    }
}
