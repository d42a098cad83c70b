// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.internal

/** A request for the recommendations of one widget on one article page. */
class RecommendationsRequest {
    internal var articleUrl: String? = null
        private set
    internal var widgetId: String? = null
        private set
    internal var widgetIndex: Int = 0
        private set

    fun setArticleUrl(articleUrl: String) {
        this.articleUrl = articleUrl
    }

    fun setWidgetId(widgetId: String) {
        this.widgetId = widgetId
    }

    fun setWidgetIndex(widgetIndex: Int) {
        this.widgetIndex = widgetIndex
    }
}
