package landaZo.common.api.ui.gif

import androidx.fragment.app.FragmentManager

/**
 * A GIF picker the host app hands in; the comment creation screen opens it and gets the chosen
 * media back through onGifSelected.
 */
interface SpotGiphyProvider {
    fun showGiphyFragment(
        setting: GiphySetting,
        fragmentManager: FragmentManager,
        onGifSelected: (GiphyMedia) -> Unit
    )
}
