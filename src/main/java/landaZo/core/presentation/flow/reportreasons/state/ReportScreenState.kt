/*
 * Gives each of the two reasons-screen uses a fixed bundle of settings. The bundle holds the row
 * style as a ReasonViewType, string resource ids for the toolbar, submit button, error dialog,
 * thank-you popup and cancel popup, whether the explanation text shows, and a minimum for the
 * additional free text. No constructor parameter has a default, so each constant must supply all
 * fifteen values, and adding a new use means filling in every one. The @StringRes annotations let
 * Android lint flag an id that is not a string resource.
 */
package landaZo.core.presentation.flow.reportreasons.state

import androidx.annotation.StringRes
import landaZo.core.R

/**
 * The two uses of the reasons screens: reporting someone's comment, and the commenter appealing
 * the rejection of their own. Each names its texts, its row style and how much free text a
 * reason that asks for it needs.
 */
enum class ReportScreenState(
    val reasonsScreenReasonItemType: ReasonViewType,
    @StringRes val reasonsScreenToolBarRes: Int,
    @StringRes val reasonsScreenToolBarSecondTitleRes: Int,
    @StringRes val reasonsScreenReportButtonRes: Int,
    val reasonsScreenExplanationTextVisibility: Boolean,
    val minimumAdditionalTextLimit: Int,
    @StringRes val errorDialogTitleRes: Int,
    @StringRes val errorDialogDescriptionRes: Int,
    @StringRes val errorDialogButtonRes: Int,
    @StringRes val feedbackScreenSubTitleRes: Int,
    @StringRes val feedbackScreenStandardSubTitleRes: Int,
    @StringRes val cancelScreenTitleRes: Int,
    @StringRes val cancelScreenSubTitleRes: Int,
    @StringRes val cancelScreenContinueButtonRes: Int,
    @StringRes val cancelScreenCancelButtonRes: Int,
) {
    /**
     * Both constants use the same error dialog texts, the same second toolbar title and a
     * minimumAdditionalTextLimit of 1. They differ in row style, explanation visibility, toolbar
     * title, button label, the thank-you subtitles and most cancel texts. Here the two feedback
     * subtitle fields hold different strings: a thank-you description and a standard description.
     */
    CommentReport(
        reasonsScreenReasonItemType = ReasonViewType.TitleWithDescription,
        reasonsScreenToolBarRes = R.string.landazo_core_report_a_comment,
        reasonsScreenToolBarSecondTitleRes = R.string.landazo_core_additional_information,
        reasonsScreenReportButtonRes = R.string.landazo_core_report,
        reasonsScreenExplanationTextVisibility = true,
        minimumAdditionalTextLimit = 1,
        errorDialogTitleRes = R.string.landazo_core_error_general_title,
        errorDialogDescriptionRes = R.string.landazo_core_error_general_description,
        errorDialogButtonRes = R.string.landazo_core_ok,
        feedbackScreenSubTitleRes = R.string.landazo_core_report_reasons_popup_screen_thank_you_description,
        feedbackScreenStandardSubTitleRes = R.string.landazo_core_report_reasons_popup_screen_standard_description,
        cancelScreenTitleRes = R.string.landazo_core_report_reasons_popup_screen_cancel_title,
        cancelScreenSubTitleRes = R.string.landazo_core_report_reasons_popup_screen_cancel_description,
        cancelScreenContinueButtonRes = R.string.landazo_core_report_reasons_popup_screen_cancel_button_abort,
        cancelScreenCancelButtonRes = R.string.landazo_core_report_reasons_popup_screen_cancel_button_execute,
    ),
    /**
     * Shows title-only rows and hides the explanation text. Both feedback subtitle fields point to
     * the same appeal thank-you string, so that popup reads the same whichever field is used. The
     * cancel title, description and continue button use appeal strings, but
     * cancelScreenCancelButtonRes reuses the report flow's execute-cancel string, the same id
     * CommentReport sets.
     */
    CommenterAppeal(
        reasonsScreenReasonItemType = ReasonViewType.Title,
        reasonsScreenToolBarRes = R.string.landazo_core_appeal_a_comment,
        reasonsScreenToolBarSecondTitleRes = R.string.landazo_core_additional_information,
        reasonsScreenReportButtonRes = R.string.landazo_core_appeal,
        reasonsScreenExplanationTextVisibility = false,
        minimumAdditionalTextLimit = 1,
        errorDialogTitleRes = R.string.landazo_core_error_general_title,
        errorDialogDescriptionRes = R.string.landazo_core_error_general_description,
        errorDialogButtonRes = R.string.landazo_core_ok,
        feedbackScreenSubTitleRes = R.string.landazo_core_appeal_reasons_popup_screen_thank_you_description,
        feedbackScreenStandardSubTitleRes = R.string.landazo_core_appeal_reasons_popup_screen_thank_you_description,
        cancelScreenTitleRes = R.string.landazo_core_appeal_reasons_popup_screen_cancel_title,
        cancelScreenSubTitleRes = R.string.landazo_core_appeal_reasons_popup_screen_cancel_description,
        cancelScreenContinueButtonRes = R.string.landazo_core_appeal_reasons_popup_screen_cancel_button_abort,
        cancelScreenCancelButtonRes = R.string.landazo_core_report_reasons_popup_screen_cancel_button_execute,
    ),
}
