/*
 * Parcelable three-way read-only choice; OWArticleAdditionalSettings defaults to SERVER.
 */
package landaZo.common.api.model.settings.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class OWReadOnlyMode : Parcelable {
    SERVER,
    ENABLE,
    DISABLE,
}
