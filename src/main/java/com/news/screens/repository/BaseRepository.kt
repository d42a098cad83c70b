package com.news.screens.repository

import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Generic base repository to query objects from disk, memory or network. The caching logic
 * retrieves objects from different sources based on the freshness of the data.
 *
 * Concrete implementations have to provide ways to interact with the network endpoints or disk
 * storage considering the [id] and any optional [params] to apply.
 */
abstract class BaseRepository<T : Serializable>(
    val appConfig: SKAppConfig,
    val memoryCache: MemoryCache,
    val network: Network,
    val parser: Parser<T>,
    val persistenceManager: PersistenceManager,
    val timeProvider: TimeProvider,
    val domain: String
) : Repository<T> {

    init {
        // The domain must be 1 to 120 letters, digits, underscores or hyphens, because it is used
        // as the store directory. A domain passed to obtain overrides this one.
        require(isValidDomain(domain)) { "Invalid repository domain: $domain" }
    }

    companion object {
        const val ETAG_SUFFIX = "-etag"
        const val ETAG_HEADER = "ETag"
        const val MAX_AGE_HEADER = "max-age"

        /**
         * POST requests are handled by adding this custom key to the map of parameters. The value
         * can be retrieved with [getPostBodyFromParams].
         *
         * @see performNetworkRequest
         * @see getPostBodyFromParams
         */
        const val POST_BODY_KEY_PARAMS = "POST_BODY_KEY"

        private val VALID_DOMAIN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,120}")

        private fun isValidDomain(domain: String): Boolean {
            return VALID_DOMAIN_PATTERN.matcher(domain).matches()
        }

        private val uniqueEtagGenerator: AtomicLong = AtomicLong(0)
    }

    /**
     * Implement [store] to store an object in memory, disk or both, persist the object with the etag
     * and expiry date, if possible. For example, you can ask the [PersistenceManager]
     * to store the object in disk.
     * Consider the [params] could be important to decide where and how the object should be stored.
     *
     * @param domain the store directory to use
     *
     * This is called on [networkFetch] and [networkListFetch].
     */
    protected abstract fun store(
        obj: T,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>? = null,
        domain: String
    )

    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: RepositorySource
    ): T? {
        // A per-call domain replaces the constructor's domain for every lookup and store in this
        // call.
        val domainToUse = domain ?: this.domain
        return when (source) {
            RepositorySource.FreshData -> {
                //1. If there is a fresh object in memory, return the cached copy
                val objInMemory = memoryFetch(id, false, params, domainToUse)
                if (objInMemory != null) {
                    objInMemory
                } else {
                    //2. If there is a fresh object in disk, return the cached copy
                    val objInDisk = diskFetch(id, false, params, domainToUse)
                    if (objInDisk != null) {
                        objInDisk
                    } else {
                        // Fresh local copies were missed, so the network is tried before falling
                        // back to expired ones.
                        val networkObject = networkFetch(
                            id,
                            params,
                            ignoreCached = true,
                            forceNetwork = false,
                            domain = domainToUse
                        )
                        if (networkObject != null) {
                            //3. If there's a fresh object in the network, return it
                            networkObject
                        } else {

                            //4. If there's some object in memory, even expired, return it
                            val objInMem = memoryFetch(
                                id,
                                acceptExpired = true,
                                params,
                                domain = domainToUse
                            )
                            if (objInMem != null) {
                                objInMem
                            } else {

                                //5. Otherwise return whatever is in disk, even expired, or null

                                diskFetch(
                                    id,
                                    acceptExpired = true,
                                    params,
                                    domain = domainToUse
                                )
                            }
                        }
                    }
                }
            }
            // Expired local data is accepted here, so the network is used only when neither memory
            // nor disk has any copy.
            RepositorySource.LocalDataFirst -> {
                val objInMem = memoryFetch(id, true, params, domainToUse)
                if (objInMem != null) {
                    objInMem
                } else {
                    val objInDisk = diskFetch(id, true, params, domainToUse)
                    if (objInDisk != null) {
                        objInDisk
                    } else {
                        //2. If there's a fresh object in the network, return it
                        networkFetch(
                            id,
                            params,
                            ignoreCached = true,
                            forceNetwork = false,
                            domain = domainToUse
                        )
                    }
                }
            }
            // The network is never used; null means no local copy exists, fresh or expired.
            RepositorySource.OnlyLocalData -> {
                val objInMem = memoryFetch(id, true, params, domainToUse)
                if (objInMem != null) {
                    objInMem
                } else {
                    val objInDisk = diskFetch(id, true, params, domainToUse)
                    if (objInDisk != null) {
                        objInDisk
                    } else {
                        null
                    }
                }
            }
        }
    }

    override suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>?,
        domain: String?
    ): T? {
        // Any exception, including a null network result, leads to the disk fallback. Expired disk
        // data is accepted and the memory cache is not consulted. Without a disk copy the original
        // exception is rethrown.
        return try {
            networkFetch(
                id,
                params,
                ignoreCached = false,
                forceNetwork = true,
                domain = domain ?: this.domain
            ) ?: throw IllegalStateException("Null network response")
        } catch (e: Exception) {
            // 1. Try to return some local object. This is an last resort alternative.
            diskFetch(id, true, params, domain = domain ?: this.domain)
                ?: throw e
        }
    }

    override suspend fun obtainList(
        ids: List<String>,
        params: Map<String, String>?,
        domain: String?
    ): List<T> {
        // forceNetwork is always true here, so list requests never carry an etag.
        return networkListFetch(
            ids,
            params,
            forceNetwork = true,
            domain = domain ?: this.domain
        )
    }

    /**
     * Returns [etag] if it is not null or empty, otherwise a new unique placeholder etag.
     */
    protected open fun etagOrUniqueNumber(etag: String? = null): String {
        if (!etag.isNullOrEmpty()) {
            return etag
        }
        // The counter lives in the companion, so it is shared by every repository in the process
        // and starts at 1. AtomicLong keeps values unique across threads.
        return "NcEtag" + uniqueEtagGenerator.incrementAndGet()
    }

    /**
     * Creates the id used for the memory cache and the etag lookups of the given [id] and [params].
     */
    protected abstract fun createMemoryId(id: String, params: Map<String, String>? = null): String

    /**
     * Creates the url to request for the given [id] and [params].
     *
     * @see [applyParams]
     */
    protected abstract fun createUrl(id: String, params: Map<String, String>? = null): String

    /** Endpoint type used to read etags and persisted objects. */
    protected abstract fun getEndpointType(): EndpointType

    /**
     * Performs the network request for [id]. Override this method to change the way to fetch the
     * data from network, e.g. for POST requests using [getPostBodyFromParams].
     *
     * The [etag] is not sent when [forceNetwork] is set.
     *
     * @param params optional extra data that might need to be added to the request or to apply to
     * the endpoint.
     * @param etag the etag we use for conditional requests.
     * @return null when the network call failed with an [IOException].
     */
    protected open suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>? = null,
        etag: String? = null,
        forceNetwork: Boolean
    ): HttpResponse? {
        return try {
            // Overwrite createUrl if you need to add params to the URL for example
            val url = createUrl(id, params)

            // Dropping the etag stops the server from answering 304, so a forced request always
            // has a body to parse.
            network.getHttpResponse(url, if (forceNetwork) null else etag)
        } catch (e: IOException) {
            // Only IOException is turned into null; other exceptions reach the caller.
            Timber.e(e)
            null
        }
    }

    /**
     * Reads the etag and the expiration time from the response headers, falling back to
     * [defaultEtag] and [defaultMaxAge] (in seconds).
     */
    protected open fun getEtagExpiration(
        headers: Map<String, String?>,
        defaultEtag: String = "",
        defaultMaxAge: Long = 0L
    ): Pair<String, Long> {
        // getting etag from header
        val etag = headers[ETAG_HEADER] ?: defaultEtag

        // calculating cache expiration from header
        val maxAge = headers[MAX_AGE_HEADER]?.toLong() ?: defaultMaxAge
        // maxAge is in seconds, e.g. 60 gives now + 60000 ms. With no header and the default 0 the
        // object expires at once. A non-numeric max-age header throws NumberFormatException from
        // toLong.
        val expires = timeProvider.getCurrentTimeMillis() + TimeUnit.SECONDS.toMillis(maxAge)

        return Pair(etag, expires)
    }

    /**
     * Performs a network fetch, parses the data, persists the information, and returns the sought
     * object.
     *
     * @param ignoreCached return null when the server answers 304 Not Modified.
     * @return null if the network call failed or, with [ignoreCached], the object was not modified.
     */
    protected open suspend fun networkFetch(
        id: String,
        params: Map<String, String>? = null,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): T? {
        // Read the stored etag for this object
        val etag = persistenceManager.readEtag(
            domain,
            getEndpointType(),
            createMemoryId(id, params)
        )

        // Perform the network request and get the server response
        val response = performNetworkRequest(id, params, etag, forceNetwork) ?: return null

        if (ignoreCached) {
            // We check if we have a 304 Not Modified
            val statusCode = response.code
            // With ignoreCached a 304 yields null, so obtain moves on to the expired memory and
            // disk copies instead of storing anything.
            if (statusCode == 304) {
                // There's nothing to store from this response
                return null
            }
        }

        // We read the json content from the body if there's data on the server response
        val nonNullBody = response.body ?: throw IllegalStateException("Received a null body")
        // Parsing comes before store, so a parse failure throws and nothing is persisted.
        val obj = parser.parse(nonNullBody)

        // Get the Etag and expiration time
        val (serverEtag, expiresAt) = getEtagExpiration(response.headers)

        // persisting information
        store(obj, serverEtag, expiresAt, params, domain)

        return obj
    }

    protected open suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>? = null,
        forceNetwork: Boolean,
        domain: String
    ): List<T> {
        // Sorting makes the same set of ids give the same joined id and url in any order, e.g.
        // ["b", "a"] becomes "a,b". toList copies first, so the caller's list is left unsorted.
        val sortedIds = ids.toList().sorted()
        val id = sortedIds.joinToString(",")

        val url = createUrl(id, params)
        // Perform the network request and get the server response
        val response = try {
            if (forceNetwork) {
                network.getHttpResponse(url)
            } else {
                // A stored etag is read only for a single id; a request for several ids always
                // goes out with an empty etag.
                val etag = if (sortedIds.size == 1) {
                    persistenceManager.readEtag(
                        domain,
                        getEndpointType(),
                        id
                    )
                } else {
                    ""
                }
                network.getHttpResponse(url, etag)
            }
        } catch (e: IOException) {
            // A network failure returns an empty list, the same result as a 304, so callers cannot
            // tell them apart.
            return emptyList()
        }

        // We check if we have a 304 Not Modified
        val statusCode = response.code
        // The 304 check applies whatever forceNetwork is, unlike networkFetch where it depends on
        // ignoreCached.
        if (statusCode == 304) {
            // There's nothing to store from this response
            return emptyList()
        }

        // We read the json content from the body if there's data on the server response
        val nonNullBody = response.body ?: throw IllegalStateException("Received a null body")
        val arrayObj = parser.parseList(nonNullBody)

        // Get the Etag and expiration time
        val (serverEtag, expiresAt) = getEtagExpiration(response.headers)

        // persisting information
        for (obj in arrayObj) {
            // Every item in the list is stored with the same etag and expiry from the one
            // response.
            store(obj, serverEtag, expiresAt, params, domain)
        }

        return arrayObj
    }

    /**
     * Fetches the object from the memory cache.
     *
     * @param acceptExpired do we accept expired objects from [memoryCache]
     * @return the cached object, or null if there is none.
     */
    protected open fun memoryFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? {

        // Try to read from memory cache
        val fetchedObj = memoryCache.read(domain, createMemoryId(id, params), acceptExpired)
        // If it's a serializable object, return it
        @Suppress("UNCHECKED_CAST")
        return if (fetchedObj is Serializable) {
            // The check is only against Serializable; because of erasure the cast to T is not
            // checked here.
            fetchedObj as T
        } else {
            null
        }
    }

    protected open fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? {
        // The disk lookup uses the raw id, not createMemoryId, so params do not tell disk entries
        // apart even though they key the memory cache and the etag.
        @Suppress("UNCHECKED_CAST")
        return persistenceManager.readSerializable(domain, getEndpointType(), id, acceptExpired) as T?
    }

    /**
     * Applies the params to the url by replacing each key with its corresponding value.
     */
    protected open fun applyParams(url: String, params: Map<String, String>? = null): String {
        if (params == null) {
            return url
        }

        var newUrl = url
        // Let's fill the url with the necessary params
        for (entry in params) {
            // Each key is replaced as a plain substring, every occurrence, in map iteration order,
            // e.g. "/article/ID" with {"ID": "42"} gives "/article/42". A value that contains a
            // later key is replaced again.
            newUrl = newUrl.replace(entry.key, entry.value)
        }
        return newUrl
    }

    /**
     * Retrieves the post body stored under [POST_BODY_KEY_PARAMS] in [params].
     *
     * @see performNetworkRequest
     */
    protected open fun getPostBodyFromParams(params: Map<String, String>?): String? {
        // Returns null when params is null or has no post body entry.
        return params?.get(POST_BODY_KEY_PARAMS)
    }
}
