/*
 * Pairs how article information is obtained with the extra display options; by default the article
 * comes from the server, and localArticle yields the article only under the Local strategy,
 * otherwise null.
 */
package landaZo.common.api.model.settings.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import landaZo.common.api.model.Article

@Parcelize
public data class OWArticleSettings(
    public var articleInformationStrategy: OWArticleInformationStrategy = OWArticleInformationStrategy.Server,
    public var additionalSettings: OWArticleAdditionalSettings = OWArticleAdditionalSettings(),
) : Parcelable {
    public val localArticle: Article?
        get() = (articleInformationStrategy as? OWArticleInformationStrategy.Local)?.article
}
