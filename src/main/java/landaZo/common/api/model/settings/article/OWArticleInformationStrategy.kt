package landaZo.common.api.model.settings.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import landaZo.common.api.model.Article

/**
 * An initialization strategy for providing the article information, that can be determined locally or fetched from the server.
 */
public sealed class OWArticleInformationStrategy : Parcelable {
    /** Provide the article information using the API as part of SDK initialization. */
    @Parcelize
    public data object Server : OWArticleInformationStrategy()

    /**
     * Provide the article information by the host app.
     *
     * you might want to provide the article in advance,
     * when you already have the article data in your local side.
     *  e.g. media player, that represent the media file itself, for that don't need to fetch it from the network.
     */
    @Parcelize
    public data class Local(val article: Article) : OWArticleInformationStrategy()
}
