/*
 * Fetches and caches theater objects, choosing for each request between a GET and a POST against
 * the theater endpoint. Before each request the app is obtained through AppRepository, and the
 * requested screen ids are compared with the screens that theater lists in the app. A match, or a
 * post body in the params, leads to a POST. A parsed response is stored once stripped of its
 * screens, under a key built from the id, screen ids and post body, and once per screen under an
 * endpoint/id/screenId key. diskFetch rebuilds the first key.
 */
package com.news.screens.repository.repositories

import android.net.Uri
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.util.Collections

/**
 * followManager supplies followed categories for POST bodies. appRepository must return the app
 * for appConfig.applicationId at request time. requestParamsBuilder extracts the theater id and
 * the screen-id string from params.
 */
open class TheaterRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<*>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    private val followManager: FollowManager<*>,
    private val appRepository: AppRepository,
    val requestParamsBuilder: RequestParamsBuilder,
) : BaseRepository<Theater<*, *>>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain), TheaterRepository {

    /**
     * Created on first use; in this class only createPostBodyScreens serializes with it.
     */
    protected val gson: Gson by lazy { Gson() }

    override fun getEndpointType(): EndpointType =
        appConfig.theaterEndpointConfig.endpointConfig

    /**
     * Appends the screen ids taken from params as a screen_ids query parameter; when they are
     * blank, the endpoint URL is returned as parsed.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String {
        val url = appConfig.theaterEndpointConfig.endpointForId(id, params)
        val parsedUrl = Uri.parse(url)
        val screensIds = requestParamsBuilder.getTheaterScreens(params).second
        return if (screensIds.isBlank()) {
            parsedUrl.toString()
        } else {
            parsedUrl.buildUpon()
                .appendQueryParameter("screen_ids", screensIds)
                .build()
                .toString()
        }
    }

    /**
     * POST URLs skip the screen_ids query parameter because the screens are sent in the body
     * instead; GET URLs go through the two-argument createUrl.
     */
    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String {
        return if (postMethod) {
            appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        } else {
            createUrl(id, params)
        }
    }

    /**
     * The key is endpoint/id, then /screenIds when params name screens, then /postBody when params
     * carry one. For example, id "home" with screens "s1,s2" and no body gives
     * "<endpoint>/home/s1,s2".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        val screenId = requestParamsBuilder.getTheaterScreens(params).second
        val baseMemoryId = createMemoryId(id, screenId)

        val postBody = getPostBodyFromParams(params)

        return if (postBody.isNullOrBlank()) {
            baseMemoryId
        } else {
            baseMemoryId + "/" + postBody
        }
    }

    /**
     * Per-screen key used by store; a null or blank screen id leaves just endpoint/id.
     */
    protected open fun createMemoryId(id: String, screenId: String?): String {
        return if (screenId.isNullOrBlank()) {
            getEndpointType().toString() + "/" + id
        } else {
            getEndpointType().toString() + "/" + id + "/" + screenId
        }
    }

    override fun store(
        obj: Theater<*, *>,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        // We cache the whole object without its screens models and screens ids
        val id = obj.id
        val screens = obj.screens
        val screensIds = obj.screensIds
        // The screen fields are cleared before the whole-theater writes so that entry holds no
        // screen models; the saved values are put back after the loop.
        obj.screens = null
        obj.screensIds = emptyList()
        val memoryId = createMemoryId(id, params)
        persistenceManager.cache(domain, getEndpointType(), memoryId, obj, etag, expiresAt)
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
        // We cache each screen modified so that the object contains only its own screen model and its id
        screens?.forEach {
            // Each pass reuses obj with only this screen, so persistence receives a one-screen
            // theater under that screen's key.
            obj.setCastedScreens(listOf(it))
            obj.screensIds = listOf(it.id)
            val screenMemoryId = createMemoryId(id, it.id)
            persistenceManager.cache(domain, getEndpointType(), screenMemoryId, obj, etag, expiresAt)
            // The memory cache gets the value read back from persistence rather than obj, which
            // the next pass changes again. When the read yields null, no memory entry is written
            // for this screen.
            val theater = persistenceManager.readSerializable(domain, getEndpointType(), screenMemoryId, true) as Theater<*, *>?
            theater?.let {
                memoryCache.write(domain, "$screenMemoryId-etag", etag, expiresAt)
                memoryCache.write(domain, screenMemoryId, it, expiresAt)
            }
        }
        // We restore the screens and ids model
        obj.setCastedScreens(screens)
        obj.screensIds = screensIds
    }

    override fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>?,
        domain: String
    ): Theater<*, *>? {
        // Uses the same composite key that store persisted under, so a theater stored for given
        // params is found only with the same params.
        val memoryId = createMemoryId(id, params)
        return super.diskFetch(memoryId, acceptExpired, params, domain)
    }

    /**
     * Builds the POST body with one ScreenItem per requested id, in order. Its filters pair each
     * following domain of the matching ScreenInfo with every category FollowManager returns for
     * that domain. For example, id "s1" with domain "sport" and categories ["c1","c2"] yields two
     * FilterItems.
     */
    fun createPostBodyScreens(
        ids: List<String>,
        listScreenInfo: List<ScreenInfo>,
    ): String {
        val screensList = mutableListOf<ScreenItem>()
        ids.forEach { screenId ->
            val filterList = mutableListOf<FilterItem>()
            listScreenInfo.find { it.id == screenId }?.followingDomains?.forEach { domain ->
                val categories = followManager.getFollowingCategoryByDomain(domain)
                categories.forEach {  categoryId ->
                    filterList.add(
                        FilterItem(
                            domain,
                            categoryId
                        )
                    )
                }
            }
            // Screens without filters, including ids absent from listScreenInfo, get a null
            // modifier rather than an empty list; Gson's defaults omit null fields from the JSON.
            val modifier = filterList.takeIf { it.isNotEmpty() }?.let {
                Modifier(
                    filters = it
                )
            }
            screensList += ScreenItem(
                modifier = modifier,
                id = screenId
            )
        }
        val screens = BodyScreens(screensList)
        return gson.toJson(screens)
    }

    /**
     * Performs the actual network fetch of the theater object using the [Network] object.
     */
    protected override suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        currentEtag: String?,
        forceNetwork: Boolean
    ): HttpResponse? {
        val appId = appConfig.applicationId
        // A null app throws NullPointerException here, outside the IOException handling in
        // doRequest.
        val app = appRepository.obtain(appId)!!

        return doRequest(id, currentEtag, params, forceNetwork, app)
    }

    open suspend fun doRequest(
        id: String,
        currentEtag: String?,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        app: App<*>
    ): HttpResponse? {
        try {
            // The theater id and screen ids come from params; the id argument only feeds the URL.
            val (theaterId, screensIdsString) = requestParamsBuilder.getTheaterScreens(params)

            // Spaces are removed before splitting, so "s1, s2" becomes ["s1","s2"], while a blank
            // string gives one empty id.
            val screensIds = screensIdsString.replace(" ", "").split(",")

            val theaterInApp = app.getTheater(theaterId)

            val screenInfo = theaterInApp?.screenInfo ?: emptyList()

            val appScreenIds = screenInfo.map { it.id }

            // True when no requested id appears in the app's screen list, e.g. ["s9"] against
            // ["s1","s2"]. An unknown theater gives an empty list, which always makes it true.
            val newScreens = Collections.disjoint(screensIds, appScreenIds)
            val postBodyFromParams = getPostBodyFromParams(params)

            // POST when at least one requested screen is known to the app or params supply a body;
            // for ["s1","s9"] against ["s1"], the built body covers both ids. Otherwise a GET with
            // screen_ids in the query is sent. In both cases forceNetwork drops the etag.
            return if (!newScreens || !postBodyFromParams.isNullOrBlank()) {
                val url = createUrl(id, params, true)
                val etag = if (forceNetwork) null else currentEtag
                val postBody = postBodyFromParams.takeUnless { it.isNullOrBlank() }
                    ?: createPostBodyScreens(screensIds, screenInfo)
                network.postHttpResponse(url, etag, postBody)
            } else {
                val url = createUrl(id, params, false)
                val etag = if (forceNetwork) null else currentEtag
                network.getHttpResponse(url, etag)
            }
        } catch (e: IOException) {
            // A null result is treated by networkListFetch as a failed request.
            return null
        }
    }

    /**
     * Fetches the theater for the given ids from the network.
     */
    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<Theater<*, *>> {
        // Sorting makes the combined id independent of request order: ["b","a"] and ["a","b"] both
        // become "a,b".
        val sortedIds = ids.sorted()
        val cachedId = sortedIds.joinToString(",")
        // if it is not a combination we can make a conditional get
        val currentEtag = if (ids.size == 1) persistenceManager.readEtag(domain, getEndpointType(), cachedId) else ""
        val response = performNetworkRequest(cachedId, params, currentEtag, forceNetwork)

        if (response == null) {
            return listOf() // request failed
        }

        if (response.code == 304) {
            return listOf() // response says the content hasn't changed since last time.
        }

        // Unlike a failed request or a 304, which return an empty list, a response without a body
        // throws.
        val body = response.body
            ?: throw IllegalStateException("Received a null body")

        // One response is parsed into a single theater even when several ids were combined, so a
        // successful fetch returns exactly one element.
        val screen = parser.parse(body) as Theater<*, *>

        val (etag, expires) = getEtagExpiration(response.headers)

        store(screen, etag, expires, params, domain)

        return listOf(screen)
    }

    companion object
}
