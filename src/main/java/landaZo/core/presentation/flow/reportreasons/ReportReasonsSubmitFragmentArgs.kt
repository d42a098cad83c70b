/*
 * Carries the submit screen's navigation arguments and rebuilds them from a Bundle key by key.
 * Value equality makes two argument sets with equal fields compare and hash alike.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle

class ReportReasonsSubmitFragmentArgs(
    val textInput: String?,
    val showEditText: Boolean,
    val reportType: String?
) {
    companion object {
        fun fromBundle(__bundle: Bundle): ReportReasonsSubmitFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            __bundle.classLoader = ReportReasonsSubmitFragmentArgs::class.java.classLoader
            val __result: ReportReasonsSubmitFragmentArgs = ReportReasonsSubmitFragmentArgs(
                if (__bundle.containsKey("textInput")) {
                    __bundle.getString("textInput")
                } else {
                    null
                }, if (__bundle.containsKey("showEditText")) {
                    __bundle.getBoolean("showEditText")
                } else {
                    false
                }, if (__bundle.containsKey("reportType")) {
                    __bundle.getString("reportType")
                } else {
                    null
                }
            )
            return __result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportReasonsSubmitFragmentArgs) return false
        if (this.textInput != other.textInput) return false
        if (this.showEditText != other.showEditText) return false
        if (this.reportType != other.reportType) return false
        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // Folds the fields in declaration order with a multiplier of 31, counting null as 0 and
        // the flag as 1 or 0. For example, (null, true, null) gives 0, then 1, then 31.
        __result = 31 * __result + (if (textInput != null) textInput.hashCode() else 0)
        __result = 31 * __result + (if (showEditText) 1 else 0)
        __result = 31 * __result + (if (reportType != null) reportType.hashCode() else 0)
        return __result
    }

    override fun toString(): String {
        return "ReportReasonsSubmitFragmentArgs(" +
                "textInput=" + textInput +
                ", showEditText=" + showEditText +
                ", reportType=" + reportType +
                ")"
    }
}
