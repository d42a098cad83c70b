/*
 * Forwards its five constructor dependencies to BaseViewModel and adds no behaviour of its own;
 * the activity obtains it through ViewModelProvider.
 */
package landaZo.core.presentation.flow.commentThread

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * Every argument is passed unchanged, and in the same order, to the BaseViewModel constructor.
 */
internal class CommentThreadActivityViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    resourceProvider: ResourceProvider,
) :
    BaseViewModel(
        sharedPreferencesProvider,
        authorizationRepository,
        dispatchers,
        getConfigUseCase,
        resourceProvider,
    ) {
    private val inputs = this
    private val outputs = this
}
