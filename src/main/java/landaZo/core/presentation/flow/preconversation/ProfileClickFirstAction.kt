/*
 * Forwards each invocation unchanged to the wrapped profile-click callback.
 */
package landaZo.core.presentation.flow.preconversation

internal class ProfileClickFirstAction(
    private val onProfileClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onProfileClick.invoke()
    }
}
