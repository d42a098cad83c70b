package com.wellarex.nypost

import android.content.Context
import com.news.screens.repository.config.EndpointAdapter
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.sylavel.newskit.AppConfig
import com.wellarex.nypost.utils.host.NYPHostUtils

/**
 * Builds the app's [AppConfig]: the endpoints of the content API on the host chosen in the host setting
 * ([NYPHostUtils]). Paths take the id through %s and the app, theater and screen ids through the {app}, {theater}
 * and {screen_ids} keys that the repositories fill in.
 */
class NYPAppConfigBuilder {

    fun getAppConfig(context: Context): AppConfig {
        val host = NYPHostUtils.getInstance(context).currentHost.host
        return AppConfig.Builder()
            .applicationId(APP_ID)
            .appEndpoint(endpoint(host, "/apps/%s", EndpointType.APP))
            .theaterEndpoint(endpoint(host, "/apps/{app}/theaters/{theater}", EndpointType.THEATER))
            .manifestEndpoint(endpoint(host, "/apps/$APP_ID/manifest", EndpointType.MANIFEST))
            .searchEndpoint(endpoint(host, "/apps/$APP_ID/search?q=%s", EndpointType.SEARCH))
            .articleEndpoint(endpoint(host, "/apps/$APP_ID/articles/%s", EndpointType.ARTICLE))
            .collectionEndpoint(endpoint(host, "/apps/$APP_ID/collections/%s", EndpointType.COLLECTION))
            .editionEndpoint(endpoint(host, "/apps/$APP_ID/editions/%s", EndpointType.EDITION))
            .build()
    }

    private fun endpoint(host: String, path: String, type: EndpointType) =
        EndpointConfig(host, path, type, LastSegmentAdapter)

    /** The id of a path is its last segment, without a query: /apps/x/articles/abc?y=1 gives abc. */
    private object LastSegmentAdapter : EndpointAdapter {
        override fun findId(path: String): String = path.substringBefore('?').trimEnd('/').substringAfterLast('/')
    }

    companion object {
        const val APP_ID = "newsapp"
    }
}
