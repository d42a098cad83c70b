/*
 * Sets target to true only when guest login prompts are enabled and the user is known and
 * unregistered; a null user gives false.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import androidx.lifecycle.MediatorLiveData

import landaZo.core.domain.model.User

internal fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.shouldDisplayLoginPrompt(
    user: User?,
    target: MediatorLiveData<Boolean>
) {
    val displayLoginPromptEnabled = sdkManager.shouldDisplayLoginPromptForGuests()
    target.value = displayLoginPromptEnabled && user?.registered == false
}
