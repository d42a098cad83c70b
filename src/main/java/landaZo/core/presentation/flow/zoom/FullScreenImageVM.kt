/*
 * Turns the fragment's arguments into a full image URL held in a state flow, and turns both the
 * close-button and back-press events into one close signal on a shared flow. The fragment must
 * call initWithArgs before imageUrl holds anything; until then it stays null.
 */
package landaZo.core.presentation.flow.zoom

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import landaZo.core.data.remote.di.imageHostUrl
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.presentation.base.BaseFragmentViewModel
import landaZo.core.presentation.base.BaseInitializationArgs

internal class FullScreenImageVM(authorizationRepository: AuthorizationRepository) :
    BaseFragmentViewModel<FullScreenImageFragment.Arguments>(authorizationRepository),
    FullScreenImageVMOutputsContract,
    FullScreenImageVMInputsContract,
    FullScreenImageVMContract {
    override val inputs: FullScreenImageVMInputsContract = this
    override val outputs: FullScreenImageVMOutputsContract = this

    /**
     * With no replay and one extra buffer slot, tryEmit returns at once; a second signal sent
     * while that slot is still full is dropped.
     */
    private var _closeActivitySharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val closeActivitySharedFlow = _closeActivitySharedFlow.asSharedFlow()

    private var _imageUrl = MutableStateFlow<String?>(null)
    override val imageUrl: StateFlow<String?> = _imageUrl

    override fun initWithArgs(args: FullScreenImageFragment.Arguments) {
        val fullImageUrl = buildImageUrl(args.imageId)

        _imageUrl.value = fullImageUrl
    }

    override fun onUIEvent(uiEvent: FullScreenImageUIEvent) {
        when (uiEvent) {
            FullScreenImageUIEvent.OnCloseButtonClicked,
            FullScreenImageUIEvent.OnBackPressedClicked,
            -> {
                _closeActivitySharedFlow.tryEmit(Unit)
            }
        }
    }

    override fun onInitializationCompleted(initializationArgs: BaseInitializationArgs) {
    }

    /**
     * Each '#' in the id becomes 'avatars/', so an id of '#abc' gives the base path followed by
     * 'avatars/abc' before imageHostUrl is applied.
     */
    private fun buildImageUrl(imageId: String): String {
        return imageHostUrl("https://images.example/image/upload/f_png/" + imageId.replace("#", "avatars/"))
    }
}
