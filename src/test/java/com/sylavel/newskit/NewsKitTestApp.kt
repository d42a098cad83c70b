package com.sylavel.newskit

import com.news.screens.repository.config.EndpointAdapter
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import standin.server.StandInServers

/**
 * The news kit on its own, as an app built on it starts it: its endpoints point at the content stand-in on the
 * loopback. Frames that only the app registers are skipped.
 */
class NewsKitTestApp : NewsKitApplication() {

    override fun onCreate() {
        super.onCreate()
        val host = StandInServers.start().baseUrl()
        fun endpoint(path: String, type: EndpointType) = EndpointConfig(host, path, type, LastSegment)
        initializeNewsKitApp(AppConfig.Builder()
            .applicationId("newsapp")
            .skipInvalidFrames(true)
            .readStateEnabled(true)
            .appEndpoint(endpoint("/apps/%s", EndpointType.APP))
            .theaterEndpoint(endpoint("/apps/{app}/theaters/{theater}", EndpointType.THEATER))
            .manifestEndpoint(endpoint("/apps/newsapp/manifest", EndpointType.MANIFEST))
            .searchEndpoint(endpoint("/apps/newsapp/search?q=%s", EndpointType.SEARCH))
            .articleEndpoint(endpoint("/apps/newsapp/articles/%s", EndpointType.ARTICLE))
            .collectionEndpoint(endpoint("/apps/newsapp/collections/%s", EndpointType.COLLECTION))
            .editionEndpoint(endpoint("/apps/newsapp/editions/%s", EndpointType.EDITION))
            .build())
    }

    private object LastSegment : EndpointAdapter {
        override fun findId(path: String): String = path.substringBefore('?').trimEnd('/').substringAfterLast('/')
    }
}
