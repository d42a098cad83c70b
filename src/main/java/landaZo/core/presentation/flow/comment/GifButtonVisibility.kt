package landaZo.core.presentation.flow.comment

import landaZo.common.api.ui.gif.SpotGiphyProvider
import landaZo.core.domain.model.config.Config

/**
 * Returns whether the GIF button should be shown based on the conversation config.
 *
 * Returns true only when `disableGifButton` is false in the conversation config; the provider is not used.
 */
internal class GifButtonVisibility {

    operator fun invoke(gifProvider: SpotGiphyProvider?, config: Config): Boolean {
        // If conversationConfig is null, the comparison is false and the button stays hidden.
        return config.conversationConfig?.disableGifButton == false
    }
}
