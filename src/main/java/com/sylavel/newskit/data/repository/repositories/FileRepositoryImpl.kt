/*
 * Downloads remote files into the persistence manager's file cache directory and records each as a
 * SavedFile keyed by an id derived from its URL. A fetch requests the URL, sending the stored etag
 * unless forced, checks free space against the content length, streams the body into a
 * temp-prefixed file, renames it to its final name, then stores the SavedFile with etag and
 * expiry. Storing, existence checks, disk reads and removal all turn the URL into an id through
 * getFileId, so they must keep using that one mapping. List fetches run one coroutine per URL on
 * the background dispatcher.
 */
package com.sylavel.newskit.data.repository.repositories

import android.util.Base64
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.extensions.copyTo
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

@Suppress("MagicNumber")
/**
 * Implementation of [FileRepository]
 */
open class FileRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SavedFile>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), FileRepository {

    companion object {
        /**
         * Passed to getEtagExpiration as the default max age, in seconds, for each downloaded
         * file.
         */
        protected const val DEFAULT_MAX_AGE_SECONDS = 100L
        protected const val EXTENSION_DELIMITER = "."
        protected const val FILE_DELIMITER = "/"
        protected const val TEMP_PREFIX = "temp_"
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected open val defaultMaxAgeSeconds = DEFAULT_MAX_AGE_SECONDS

    override fun getEndpointType() = EndpointType.FILE

    override fun getFileId(url: String): String {
        return if (url.contains(EXTENSION_DELIMITER)) {
            Base64.encodeToString(getFileName(url).toByteArray(), Base64.NO_WRAP).replace("=", "")
        } else {
            url
        }
    }

    protected open fun getFileName(url: String): String {
        return url.substringAfterLast(FILE_DELIMITER)
    }

    /**
     * Persists first, then writes the etag under "<id>-etag" and the file under id in the memory
     * cache, all with the same expiry; an empty onlineURL throws before anything is written.
     */
    override fun store(file: SavedFile, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val url = file.onlineURL
        if (url.isNotEmpty()) {
            val id = getFileId(url)
            persistenceManager.cache(domain, EndpointType.FILE, id, file, etag, expiresAt)
            memoryCache.write(domain, "$id-etag", etag, expiresAt)
            memoryCache.write(domain, id, file, expiresAt)
        } else {
            throw IllegalStateException("Store called with empty onlineURL")
        }
    }

    override fun exists(url: String): Boolean {
        val fileId = getFileId(url)
        return persistenceManager.exists(domain, EndpointType.FILE, fileId)
    }

    /**
     * Removes any leftover temp download first; the result reflects only deletion of the final
     * file, so it is false when that file was never created, even though the persistence entry is
     * still removed.
     */
    override fun removeAndDeleteFile(url: String): Boolean {
        getDestinationFile(url, true).delete()
        val file = getDestinationFile(url, false)
        val fileId = getFileId(url)
        persistenceManager.remove(domain, EndpointType.FILE, fileId)
        return file.delete()
    }

    /**
     * Memory ids take the form endpoint type, "/", then the file id, so they match the key scheme
     * getFileId gives disk entries.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${EndpointType.FILE}$FILE_DELIMITER${getFileId(id)}"
    }

    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): SavedFile? {
        // Converts the URL to its file id so the lookup hits the key written by store.
        return super.diskFetch(getFileId(id), acceptExpired, params, domain)
    }

    /**
     * Moves provided temp file to a new destination based upon url
     * If unable to move, returns the temp file instead
     */
    open fun saveTempFile(url: String, tempFile: File): File {

        val destinationFile = getDestinationFile(url, false)
        // renameTo can fail, in which case the caller keeps working with the temp file and that
        // path becomes the SavedFile's localFile.
        return if (tempFile.renameTo(destinationFile)) {
            destinationFile
        } else {
            tempFile
        }
    }

    /**
     *  Writes data from a stream to a file at the provided destination
     */
    open fun writeFile(
        file: File,
        inputStream: InputStream,
        onProgress: (Long) -> Unit = {}
    ): Boolean {
        // Both streams are closed by use; any failure, including during close, is logged and
        // reported as false, and a partly written file may remain.
        try {
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output, onProgress = { bytesCopied -> onProgress(bytesCopied) })
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
        return true
    }

    /**
     *  A destination file can be temporary or final.
     *  Temporary files should be renamed immediately after writing is complete.
     */
    protected open fun getDestinationFile(url: String, temporary: Boolean): File {
        val fileName = if (temporary) "$TEMP_PREFIX${getFileName(url)}" else getFileName(url)
        return File(persistenceManager.fileCacheDirectory, fileName)
    }

    /**
     * The id is already the full URL, so it is requested unchanged.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String = id

    override suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): SavedFile? {
        // Passes no stop check or progress callback, leaving those to the declared defaults.
        return obtainNetworkFetch(id, params, ignoreCached, forceNetwork, domain)
    }

    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<SavedFile> {
        // Each id is fetched concurrently with ignoreCached set, so unchanged (304) files come
        // back null and are dropped; results keep the order of ids, and an exception from any
        // fetch cancels the rest.
        return withContext(backgroundDispatcher) {
            val items = ids.map { id ->
                async {
                    obtainNetworkFetch(id, params, true, forceNetwork, domain)
                }
            }
            items.mapNotNull { (it.await()) }
        }
    }

    @Suppress("TooGenericExceptionCaught", "LongParameterList")
    override suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String?,
        isStopped: () -> Boolean,
        onProgress: (Long, Long) -> Unit
    ): SavedFile? {

        // An explicit domain wins; null falls back to the repository's own domain.
        val accessedDomain = domain ?: this.domain

        val fileId = getFileId(id)

        // get response
        val networkResponse =
            if (forceNetwork) {
                network.getHttpResponse(id)
            } else {
                // Sending the stored etag lets the server answer 304 when the file has not
                // changed.
                val cachedEtag = persistenceManager.readEtag(accessedDomain, getEndpointType(), fileId)
                network.getHttpResponse(id, cachedEtag)
            }

        // if etag match (304 Not Modified) and ignoreCached, do nothing
        if (ignoreCached && networkResponse.code == 304) {
            return null
        }

        // if no body
        val inputStream =
            networkResponse.body ?: throw ResponseWithoutBodyException()

        // check for free space
        val totalBytesToRead = networkResponse.contentLength
        // The stream is closed here because writeFile, which would close it, is never reached on
        // this path.
        val enoughSpace = persistenceManager.isEnoughSpace(totalBytesToRead)
        if (!enoughSpace) {
            inputStream.close()
            throw NotEnoughSpaceException()
        }

        // save file
        val destinationFile = getDestinationFile(id, temporary = true)
        val written =
            writeFile(destinationFile, inputStream, onProgress = { onProgress(totalBytesToRead, it) })
        // If the fetch was stopped or the write failed, nothing is stored and null is returned,
        // leaving the temp file on disk.
        if (!isStopped() && written && destinationFile.exists() && destinationFile.canRead()) {
            val savedFile = SavedFile().apply {
                onlineURL = id
                localFile = saveTempFile(id, destinationFile)
            }
            val headers = networkResponse.headers
            // The new etag and expiry come from the response headers, with defaultMaxAgeSeconds as
            // the fallback.
            val (newTag, updatedExpiresAt) = getEtagExpiration(headers, defaultMaxAge = defaultMaxAgeSeconds)

            // write etag/s
            store(savedFile, newTag, updatedExpiresAt, params, accessedDomain)

            return savedFile
        } else {
            return null
        }
    }
}
