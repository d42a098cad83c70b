/*
 * Builds the navigation action from the report popup to the additional-information screen, packing
 * the report type and optional text into its arguments.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import androidx.navigation.NavDirections
import landaZo.core.R

/**
 * No instances can be made; callers use only the companion factory.
 */
public abstract class ReportReasonsPopupFragmentDirections private constructor() {
    private data class LandazoCoreActionPopupfragmentToAdditionalinformationfragment(
        private val reportType: String,
        private val textInput: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.landazo_core_action_popupfragment_to_additionalinformationfragment

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read; a null textInput is stored as a null
                // string under its key.
                val result = Bundle()
                result.putString("reportType", this.reportType)
                result.putString("textInput", this.textInput)
                return result
            }
    }

    public companion object {
        public fun toAdditionalInformation(reportType: String, textInput: String?): NavDirections =
                LandazoCoreActionPopupfragmentToAdditionalinformationfragment(reportType, textInput)
    }
}
