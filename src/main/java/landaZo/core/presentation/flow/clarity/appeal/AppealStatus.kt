package landaZo.core.presentation.flow.clarity.appeal

import android.view.Gravity
import landaZo.core.R

/**
 * Whether a rejected comment can be appealed: not offered, being checked, available, already
 * appealed, or unknown for want of a connection.
 */
enum class AppealStatus(
    val descriptionRes: Int? = null,
    val iconSettings: IconSettings? = null,
) {
    None,
    Loading,
    Available(R.string.landazo_core_appeal_status_available),
    AlreadyAppealed(
        R.string.landazo_core_appeal_status_already_appealed,
        IconSettings(R.drawable.landazo_core_ic_info, Gravity.CENTER_VERTICAL),
    ),
    InternetError(
        R.string.landazo_core_appeal_status_internet_error,
        IconSettings(R.drawable.landazo_core_ic_warning, Gravity.TOP),
    ),
    ;

    /** The icon beside the description and its gravity in the appeal row. */
    class IconSettings(val iconRes: Int?, val iconGravity: Int?)
}
