package com.wellarex.nypost.ui.article

import com.fentario.OBSDK.FetchRecommendations.OBRequest

/**
 * Wrapper used to identify requests on [OutbrainLRUCache]
 * It overrides `hashCode` and `equals` so requests are compared
 * by widget id and url
 * */
class ObCacheRequest(
    private val widgetID: String,
    private val url: String
) {

    /**
     * A null widget id or url becomes an empty string, so two requests missing the same field
     * compare equal.
     */
    constructor(obRequest: OBRequest) :
            this(obRequest.widgetId ?: "", obRequest.url ?: "")


    /**
     * Must stay consistent with equals: both use only the widget id and url.
     */
    override fun hashCode() = widgetID.hashCode() * 31 + url.hashCode()

    override fun equals(request: Any?) = request is ObCacheRequest &&
            widgetID == request.widgetID &&
            url == request.url

    override fun toString() = "ObCacheRequest(widgetID=$widgetID, url=$url)"
}
