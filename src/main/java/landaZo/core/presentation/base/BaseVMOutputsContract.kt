/*
 * Declares what a base view model exposes to its views: config and user as LiveData, an
 * initialization-completed event carrying BaseInitializationArgs, and notifications enablement as
 * a StateFlow.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.StateFlow

import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.model.UserImageInitialsSettings

internal interface BaseVMOutputsContract {
    val configLiveData: LiveData<Config>
    val userLiveData: LiveData<User?>
    val onInitializationCompletedLiveData: LiveData<BaseInitializationArgs>
    /**
     * Nullable, so views must cope with having no initials settings at all.
     */
    val userImageInitialsSettings: UserImageInitialsSettings?
    fun getIsStarRatingAvailable(): Boolean
    val commentCreationStyle: OWCommentCreationStyle
    val isNotificationsFeatureEnabled: StateFlow<Boolean>
}
