/*
 * Builds a "current/limit" counter such as "12/200" for 12 characters and a limit of 200. With no
 * limit it returns null, and null text counts as 0.
 */
package landaZo.core.presentation.flow.comment

internal object CounterTextFormatter {
    operator fun invoke(textLengthLimit: Int?, postedText: String?): String? {
        return textLengthLimit?.let {
            val currentLength = postedText?.length ?: 0
            "$currentLength/$it"
        }
    }
}
