package com.wellarex.nypost.repositories.app

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.RepositorySource
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.repositories.ErrorLogger
import com.wellarex.nypost.repositories.NetworkType
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper
import com.wellarex.nypost.utils.NYPMenuHelper
import io.reactivex.Observable

/**
 * NYPAppRepository obtains the app from the parser, the network or memory.
 * Errors of the returned observables are logged, and every loaded app gets its
 * drawer menu set up, its deeplink mapping saved and the saved articles theater added.
 *
 * @param appConfig
 * @param memoryCache
 * @param network
 * @param parser
 * @param persistenceManager
 * @param timeProvider
 * @param domain
 * @param deeplinkMappingHelper
 */
class NYPAppRepository(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<*>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    private val deeplinkMappingHelper: DeeplinkMappingHelper
) : AppRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    ErrorLogger {

    /**
     * Errors from the parent observable are logged as App network errors, the same as in
     * forceFetch.
     */
    override fun get(
        id: String,
        params: Map<String, String>?
    ): Observable<out App<*>> = super.get(id, params).logError(type = NetworkType.App)

    override fun forceFetch(id: String, params: Map<String, String>?): Observable<out App<*>> {
        return super.forceFetch(id, params).logError(type = NetworkType.App)
    }

    /**
     * Post-processing runs in a fixed order: menu, then deeplink mapping, then the saved articles
     * theater. A null app skips the first two steps, and addSavedArticles passes the null through.
     * This path never sets the theater provider app.
     */
    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: RepositorySource
    ): App<*>? = super.obtain(id, params, domain, source)
        ?.setUpMenu()
        ?.saveDeeplinkMapping()
        .addSavedArticles()

    override suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>?,
        domain: String?
    ): App<*>? {
        // Same steps as obtain, plus storing the app in DefaultTheaterProviderImpl before the
        // saved articles theater is appended.
        return super.obtainForceFetch(id, params, domain)
            ?.setUpMenu()
            ?.saveDeeplinkMapping()
            ?.setUpTheaterProvider()
            .addSavedArticles()
    }

    private fun App<*>?.addSavedArticles() : App<*>? {
        if (this == null) return null

        // A null theaters list stays null, so nothing is added then. Otherwise the list is copied
        // and SAVED_ARTICLES is appended at the end.
        this.theaters = this.theaters?.toMutableList()?.apply {
            add(NYPCollectionTheater.getSAVED_ARTICLES())
        }

        return this
    }

    /**
     * Setting up drawer menu
     */
    private fun App<*>.setUpMenu(): App<*> {
        // Only NYPBaseNewskitApp instances get a drawer menu. Other apps pass through unchanged.
        if (this is NYPBaseNewskitApp) {
            NYPMenuHelper.setUpApp(this)
        }
        return this
    }

    /**
     * Save DeeplinkMapping.
     */
    private fun App<*>.saveDeeplinkMapping(): App<*> {
        deeplinkMappingHelper.save(this)
        return this
    }

    /**
     * Set up Theater Provider.
     */
    private fun App<*>.setUpTheaterProvider(): App<*> {
        // This is a shared static field, so the provider holds the most recently force-fetched
        // app.
        DefaultTheaterProviderImpl.setApp(this)
        return this
    }

}
