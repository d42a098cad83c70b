package landaZo.common.api.model.settings.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The style of the article header.
 */
@Parcelize
public enum class OWArticleHeaderStyle : Parcelable {
    /** Do not display header */
    None,

    /** Regular Header. */
    Regular,
}
