package landaZo.core.domain.model

import android.graphics.drawable.Drawable

/**
 * The SDK's "powered by" mark: its icon and the text beside it. Empty text hides the mark.
 */
internal data class Logo(
    val logoIcon: Drawable?,
    val poweredByText: String
)
