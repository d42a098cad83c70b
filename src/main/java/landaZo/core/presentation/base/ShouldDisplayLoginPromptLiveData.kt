package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData

internal fun BaseConversationViewModel<*>.shouldDisplayLoginPromptLiveData(): MediatorLiveData<Boolean> =
    MediatorLiveData<Boolean>().apply {
        // Each user emission is handed to shouldDisplayLoginPrompt with this mediator as target.
        this.addSource(userLiveData) { shouldDisplayLoginPrompt(it, this@apply) }
    }
