/*
 * Rebuilds popup navigation arguments from a Bundle, enforcing which keys are required, which take
 * a default and which may be null.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class ReportReasonsPopupFragmentArgs(
    val viewType: PopupView,
    val reportType: String,
    val textInput: String?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportReasonsPopupFragmentArgs {
            // The class loader is set before reading so the stored viewType object can be
            // unmarshalled.
            bundle.classLoader = ReportReasonsPopupFragmentArgs::class.java.classLoader
            val __viewType : PopupView
            if (bundle.containsKey("viewType")) {
                // Only a Parcelable or Serializable PopupView can be read back; any other type
                // fails with UnsupportedOperationException, and a stored null throws
                // IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(PopupView::class.java) ||
                   Serializable::class.java.isAssignableFrom(PopupView::class.java)) {
                    __viewType = bundle.get("viewType") as PopupView? ?:
                            throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PopupView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // viewType has no default, so a missing key throws.
                throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
            }
            val __reportType : String
            if (bundle.containsKey("reportType")) {
                // A missing reportType defaults to "other", but a key present with a null value
                // throws.
                __reportType = bundle.getString("reportType") ?:
                        throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
            } else {
                __reportType = "other"
            }
            val __textInput : String?
            if (bundle.containsKey("textInput")) {
                // textInput ends up null whether the key is absent or holds null.
                __textInput = bundle.getString("textInput")
            } else {
                __textInput = null
            }
            return ReportReasonsPopupFragmentArgs(__viewType, __reportType, __textInput)
        }
    }
}
