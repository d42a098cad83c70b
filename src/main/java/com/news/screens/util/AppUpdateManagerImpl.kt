/*
 * On an app update, clears cached files and persisted content through PersistenceManager, but only
 * when the config's clearCacheAfterUpdate flag is set.
 */
package com.news.screens.util

import com.news.screens.SKAppConfig
import com.news.screens.repository.persistence.PersistenceManager

open class AppUpdateManagerImpl(private val appConfig: SKAppConfig, private val persistenceManager: PersistenceManager) :
        AppUpdateManager {
    override fun onAppUpdate() {
        // app was updated, clear cache
        if(appConfig.clearCacheAfterUpdate) {
            persistenceManager.removeAllCachedFiles()
            persistenceManager.removeAllPersistedContent()
        }
    }

}
