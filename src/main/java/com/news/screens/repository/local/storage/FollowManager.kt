/*
 * Keeps followed entries in the "FollowManager_categories" preference through the shared
 * StoredDataManager logic, and lists their ids by topic. Changes send no local data event.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

open class FollowManager<T : FollowMetadata>(
    metadataClass: Class<T>,
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig
) : StoredDataManager<T>(metadataClass, gson, userManager, appConfig) {

    /**
     * An empty domain matches every entry, so passing "" returns all stored ids. Entries with a
     * null id are dropped.
     */
    open fun getFollowingCategoryByDomain(domain: String): List<String> = readDataFromList()
        .filter { it.topic == domain || domain.isEmpty() }
        .mapNotNull { it.getId() }

    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
    }

    override val preferenceKey: String
        get() = "FollowManager_categories"

    companion object
}
