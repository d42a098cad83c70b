/*
 * Suspend block that opens the profile web module with microAppParams. When isFromWebSDK is true,
 * it first requests a single-use token from the view model's post id and its two stored tokens.
 * The token is attached only if that request succeeds.
 */
package landaZo.core.presentation.flow.commentThread

import android.content.Context
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.utils.WebSDKProvider

internal class CommentThreadFragmentViewModelOpenProfileWebModule1(
    private val isFromWebSDK: Boolean,
    private val viewModel: CommentThreadFragmentViewModel,
    private val microAppParams: WebSDKProvider.Params,
    private val context: Context,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Outside the WebSDK path no token is requested, and the module opens immediately.
        if (!isFromWebSDK) {
            viewModel.webSDKProvider.openWebModule(context, microAppParams)
            return
        }
        val inParams: SingleUseTokenUseCase.InParams =
            SingleUseTokenUseCase.InParams(
                viewModel.postId,
                viewModel.sharedPreferencesProvider.getAuthToken(),
                viewModel.sharedPreferencesProvider.getOpenwebToken(),
            )
        val response = viewModel.singleUseTokenUseCase.execute(inParams)
        if (response is LandaZoResponse.Success) {
            // microAppParams is changed in place; on a non-Success response no token is set here,
            // and the module still opens below.
            microAppParams.singleUseToken = response.data
        }
        viewModel.webSDKProvider.openWebModule(context, microAppParams)
    }
}
