/*
 * Same forwarding wrapper: each call runs the given profile-click callback.
 */
package landaZo.core.presentation.flow.preconversation

internal class ProfileClickSecondAction(
    private val onProfileClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onProfileClick.invoke()
    }
}
