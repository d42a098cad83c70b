/*
 * Reads the additional-information screen's arguments from a Bundle. reportType falls back to
 * "other" when its key is absent, but a present key holding null throws IllegalArgumentException;
 * textInput stays nullable.
 */
package landaZo.core.presentation.flow.reportreasons

import android.os.Bundle

internal data class ReportReasonsAdditionalInformationFragmentArgs(
    val reportType: String,
    val textInput: String?,
) {
    companion object {
        fun fromBundle(
            bundle: Bundle,
        ): ReportReasonsAdditionalInformationFragmentArgs {
            bundle.classLoader =
                ReportReasonsAdditionalInformationFragmentArgs::class.java.classLoader
            return with(bundle) {
                ReportReasonsAdditionalInformationFragmentArgs(
                    reportType = if (containsKey("reportType")) {
                        // A present key with a null value is rejected, unlike an absent key, which
                        // gives "other".
                        getString("reportType") ?: throw IllegalArgumentException(
                            "Argument \"reportType\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        "other"
                    },
                    textInput = if (containsKey("textInput")) {
                        // textInput is null whether the key is missing or stored with a null
                        // value.
                        getString("textInput")
                    } else {
                        null
                    }
                )
            }
        }
    }
}
