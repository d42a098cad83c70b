/*
 * Builds NavDirections for the two navigation actions that leave the additional-information
 * screen: one to the popup screen and one to the submit screen. Callers use only the companion
 * factories; each private data class holds the values and builds a new Bundle under fixed string
 * keys every time arguments is read. Being data classes, two directions with equal values compare
 * equal.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import landaZo.core.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
internal abstract class ReportReasonsAdditionalInformationFragmentDirections private constructor() {
    private data class LandazoCoreActionAdditionalinformationfragmentToPopupfragment(
        private val viewType: PopupView,
        private val reportType: String,
        private val textInput: String?,
    ) : NavDirections {
        /**
         * The navigation action id that NavController resolves in the graph; arguments supplies
         * the Bundle passed with it.
         */
        override val actionId: Int =
            R.id.landazo_core_action_additionalinformationfragment_to_popupfragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // PopupView is a Kotlin enum, which is Serializable but not Parcelable, so the
                // second branch stores it and the exception branch is not reached for this type.
                if (Parcelable::class.java.isAssignableFrom(PopupView::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("viewType", viewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopupView::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("viewType", viewType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PopupView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("reportType", reportType)
                // putString accepts null, so a missing textInput is still written under its key,
                // as a null value.
                result.putString("textInput", textInput)
                return result
            }
    }

    private data class LandazoCoreActionAdditionalinformationfragmentToSubmitfragment(
        private val textInput: String?,
        private val showEditText: Boolean,
        private val reportType: String?,
    ) : NavDirections {
        override val actionId: Int =
            R.id.landazo_core_action_additionalinformationfragment_to_submitfragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("textInput", textInput)
                result.putBoolean("showEditText", showEditText)
                // reportType is nullable here, unlike in the popup action, and a null is written
                // under the key as is.
                result.putString("reportType", reportType)
                return result
            }
    }

    companion object {
        /**
         * When the caller leaves them out, reportType is "other" and textInput is null.
         */
        fun actionToPopupFragment(
            viewType: PopupView,
            reportType: String = "other",
            textInput: String? = null,
        ): NavDirections = LandazoCoreActionAdditionalinformationfragmentToPopupfragment(
            viewType = viewType,
            reportType = reportType,
            textInput = textInput
        )

        /**
         * Every argument must be passed here; there are no defaults.
         */
        fun actionToSubmitFragment(
            textInput: String?,
            showEditText: Boolean,
            reportType: String?,
        ): NavDirections = LandazoCoreActionAdditionalinformationfragmentToSubmitfragment(
            textInput = textInput, 
            showEditText = showEditText, 
            reportType = reportType
        )
    }
}
