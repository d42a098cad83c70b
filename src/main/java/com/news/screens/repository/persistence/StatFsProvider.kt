package com.news.screens.repository.persistence

import android.os.StatFs

/**
 * Makes the StatFs that tells PersistenceManager how much room the cache directory has.
 */
open class StatFsProvider {
    open fun createStatFs(path: String): StatFs = StatFs(path)
}
