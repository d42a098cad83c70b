/*
 * Empties two memory caches and two persistence managers, screen and app, each time currentVersion
 * exceeds the value saved in Prefs, then saves currentVersion so later calls do nothing.
 */
package com.wellarex.nypost.utils.update

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber

class UpdateChecker(
    memoryCache: MemoryCache,
    persistenceManager: PersistenceManager,
    appMemoryCache: MemoryCache,
    appPersistenceManager: PersistenceManager
) {
    private val memoryCacheList = listOf(memoryCache, appMemoryCache)
    private val persistenceManagerList = listOf(persistenceManager, appPersistenceManager)
    private val currentVersion = 2012034449
    private val clearCacheAfterUpdate = true

    /**
     * Defaults to 0 when the key is absent, so a first run always clears.
     */
    private fun getLastSavedVersion(): Int = Prefs.getInt(KEY_VERSION_CODE, 0)

    fun checkUpdate() {
        // A saved value equal to or above currentVersion skips clearing. For example, a saved 0
        // clears, and after the save the same check is false.
        if (clearCacheAfterUpdate && currentVersion > getLastSavedVersion()) {
            memoryCacheList.forEach { it.dump() }
            persistenceManagerList.forEach {
                it.removeAllPersistedContent()
                it.removeAllCachedFiles()
            }
            // The key is written only after every clear succeeds, so if a clear throws, the old
            // value stays and the next call retries.
            Prefs.putInt(KEY_VERSION_CODE, currentVersion)
            Timber.d("Memory and Persistence cleared")
        }
    }

    private companion object {
        private const val KEY_VERSION_CODE = "VERSION_CODE_LAST_VERSION"
    }
}
