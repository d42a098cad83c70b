/*
 * Callback that does nothing when invoked, for callers that need one.
 */
package landaZo.core.presentation.flow.preconversation

internal object OnAttachEmptyAction5 : () -> Unit {
    override fun invoke() {
        Unit
    }
}
