package landaZo.core.presentation.flow.comment

/**
 * Formats the comment counter text as "<text length>/<max length>".
 */
internal class CounterTextStateFlowTransform {

    operator fun invoke(currentlyWrittenTextLength: Int, maxAllowedTextLength: String): String {
        return "${ maxAllowedTextLength.length }/$currentlyWrittenTextLength"
    }
}
