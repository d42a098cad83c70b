/*
 * Callback that sends ShowCameraNonNativeAlert with the host activity to the view model;
 * requireActivity throws if the fragment is detached.
 */
package landaZo.core.presentation.flow.comment

internal class ShowCameraNonNativeAlertAction(
    private val outer: CommentCreationFragment
) : Function0<Unit> {
    override fun invoke() = outer.viewModel.inputs.onUIEvent(
        CommentCreationUIEvent.ShowCameraNonNativeAlert(
            outer.requireActivity()
        )
    )
}
