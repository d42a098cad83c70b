package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData

internal fun BaseConversationViewModel<*>.shouldDisplayLoginPromptLiveData(): MediatorLiveData<Unit> =
    MediatorLiveData<Unit>().apply {
        // Each user emission creates a new observer wired to this mediator.
        this.addSource(userLiveData) { ShouldDisplayLoginPromptObserver(this@shouldDisplayLoginPromptLiveData, this@apply).onChanged(it) }
    }
