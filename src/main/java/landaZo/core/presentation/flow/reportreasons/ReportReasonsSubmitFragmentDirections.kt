/*
 * Builds the NavDirections that leave the submit screen, either to the additional information
 * screen or to the popup, each pairing an action id with an arguments Bundle. The private
 * constructor leaves the companion factories as the only way in, and they return the private
 * direction classes typed as NavDirections. A fresh Bundle is filled each time arguments is read.
 * Equality and hashing cover every argument, so two directions with equal values compare equal.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import landaZo.core.R

class ReportReasonsSubmitFragmentDirections private constructor() {
    private class LandazoCoreActionSubmitfragmentToAdditionalinformationfragment(
        private val reportType: String,
        private val textInput: String?
    ) : NavDirections {
        override val actionId: Int = R.id.landazo_core_action_submitfragment_to_additionalinformationfragment

        /**
         * Built anew on each read; putString stores textInput even when it is null, so both keys
         * are always present.
         */
        override val arguments: Bundle
            get() {
                val __outBundle: Bundle = Bundle()
                __outBundle.putString("reportType", this.reportType)
                __outBundle.putString("textInput", this.textInput)
                return __outBundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LandazoCoreActionSubmitfragmentToAdditionalinformationfragment) return false
            if (this.reportType != other.reportType) return false
            if (this.textInput != other.textInput) return false
            return true
        }

        override fun hashCode(): Int {
            var __result: Int = 0
            // reportType is non-null and hashed directly, while a null textInput counts as 0.
            __result = 31 * __result + reportType.hashCode()
            __result = 31 * __result + (if (textInput != null) textInput.hashCode() else 0)
            return __result
        }

        override fun toString(): String {
            return "LandazoCoreActionSubmitfragmentToAdditionalinformationfragment(" +
                    "reportType=" + reportType +
                    ", textInput=" + textInput +
                    ")"
        }
    }

    private class LandazoCoreActionSubmitfragmentToPopupfragment(
        private val viewType: PopupView,
        private val reportType: String,
        private val textInput: String?
    ) : NavDirections {
        override val actionId: Int = R.id.landazo_core_action_submitfragment_to_popupfragment

        override val arguments: Bundle
            get() {
                val __outBundle: Bundle = Bundle()
                // Chooses how to store viewType by checking PopupView's type at run time:
                // Parcelable first, then Serializable. A Java enum would take the Serializable
                // branch, since enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(PopupView::class.java)) {
                    __outBundle.putParcelable("viewType", viewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopupView::class.java)) {
                    __outBundle.putSerializable("viewType", viewType as Serializable)
                } else {
                    // This is thrown from the arguments getter, so the failure appears when
                    // navigation reads the bundle, not when toPopup is called.
                    throw UnsupportedOperationException(PopupView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __outBundle.putString("reportType", this.reportType)
                __outBundle.putString("textInput", this.textInput)
                return __outBundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LandazoCoreActionSubmitfragmentToPopupfragment) return false
            if (this.viewType != other.viewType) return false
            if (this.reportType != other.reportType) return false
            if (this.textInput != other.textInput) return false
            return true
        }

        override fun hashCode(): Int {
            var __result: Int = 0
            // viewType and reportType are non-null and hashed directly; only textInput falls back
            // to 0.
            __result = 31 * __result + viewType.hashCode()
            __result = 31 * __result + reportType.hashCode()
            __result = 31 * __result + (if (textInput != null) textInput.hashCode() else 0)
            return __result
        }

        override fun toString(): String {
            return "LandazoCoreActionSubmitfragmentToPopupfragment(" +
                    "viewType=" + viewType +
                    ", reportType=" + reportType +
                    ", textInput=" + textInput +
                    ")"
        }
    }

    companion object {
        /**
         * Unlike toPopup, reportType has no default here, so every caller must pass one.
         */
        fun toAdditionalInformation(reportType: String, textInput: String?): NavDirections =
            LandazoCoreActionSubmitfragmentToAdditionalinformationfragment(reportType,
                textInput)

        /**
         * The defaults are reportType "other" and no text, so toPopup(v) equals toPopup(v,
         * "other", null).
         */
        fun toPopup(
            viewType: PopupView,
            reportType: String = "other",
            textInput: String? = null
        ): NavDirections = LandazoCoreActionSubmitfragmentToPopupfragment(viewType, reportType,
            textInput)
    }
}
