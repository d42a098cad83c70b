/*
 * Read-only state that the report popup screen observes. Brand color and popup variant stay null
 * until initialization, the overrides start empty, and the appeal flag starts false.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import kotlinx.coroutines.flow.StateFlow
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.presentation.flow.reportreasons.screens.popup.state.PopupViewState

internal interface ReportReasonsPopupVMOutputsContract {
    val brandColorStateFlow: StateFlow<Int?>
    val viewTypeStateFlow: StateFlow<PopupViewState?>
    val translationTextOverridesStateFlow: StateFlow<Map<TranslationTextOverrides, String?>>
    val isAppealEnabledStateFlow: StateFlow<Boolean>
}
