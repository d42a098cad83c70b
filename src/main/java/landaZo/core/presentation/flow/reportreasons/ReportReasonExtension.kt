/*
 * Shows the report flow's error dialog. Its title, message and button text are string resources
 * chosen by the screen state in the args. It is styled with the theme id resolved from the
 * enforcement value and with the given font.
 */
package landaZo.core.presentation.flow.reportreasons

import android.content.Context
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.presentation.flow.reportreasons.extras.ReportReasonsArgs
import landaZo.core.utils.getThemeId
import landaZo.core.utils.showAlertDialog

/**
 * The font family may be null and is passed to showAlertDialog unchanged.
 */
internal fun Context.showErrorDialog(
    args: ReportReasonsArgs,
    theme: OWThemeStyleEnforcement,
    fontFamily: Int?,
    onPositiveButtonClick: () -> Unit
) {
    showAlertDialog(
        dialog = ConversationDialogData(
            title = this.getString(args.reportScreenState.errorDialogTitleRes),
            message = this.getString(args.reportScreenState.errorDialogDescriptionRes),
            positiveButtonText = this.getString(args.reportScreenState.errorDialogButtonRes),
            onPositiveButtonClick = { onPositiveButtonClick() },
        ),
        themeId = theme.getThemeId(this),
        fontFamily = fontFamily
    )
}
