/*
 * Holds mutable per-article display options, parcelable for passing between screens; defaults are
 * a Regular header, server-decided read-only mode, no star rating and no section.
 */
package landaZo.common.api.model.settings.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class OWArticleAdditionalSettings(
    public var section: String? = null,
    public var headerStyle: OWArticleHeaderStyle = OWArticleHeaderStyle.Regular,
    public var readOnlyMode: OWReadOnlyMode = OWReadOnlyMode.SERVER,
    public var starRating: Boolean = false,
) : Parcelable {
    public fun shouldDisplayArticleHeader() = headerStyle != OWArticleHeaderStyle.None
}
