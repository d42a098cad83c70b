/*
 * Persists a list of metadata objects as one JSON string in user preferences, under a key each
 * subclass supplies. Every read parses the stored JSON again, and every change rewrites the whole
 * list. After each write, add and delete emit a bare update signal and then call the subclass hook
 * with the affected id.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class StoredDataManager<Metadata : StoredMetadata>(
    protected val metadataClass: Class<Metadata>,
    private val gson: Gson,
    private val userManager: UserManager,
    private val appConfig: SKAppConfig,
) {
    /**
     * Emits only a marker object, so subscribers must call readDataFromList to learn what changed.
     */
    private val updateEvents: PublishSubject<Any> = PublishSubject.create()
    open fun updateEvents(): Observable<Any> = updateEvents
    private fun emitUpdate() = updateEvents.onNext(Any())

    open fun localDataIds(): List<String> {
        val ids = mutableListOf<String>()
        readDataFromList().forEach {
            val id = it.getId();
            if (id != null) {
                ids.add(id)
            }
        }
        return ids
    }

    /**
     * When nothing is stored under the key yet, this returns an empty list.
     */
    open fun readDataFromList(): List<Metadata> {
        val dataListJson = userManager.userPreferences.getString(preferenceKey, null)
            ?: return listOf()

        @Suppress("UNCHECKED_CAST")
        return gson.parseList(dataListJson, metadataClass) as List<Metadata>
    }

    /**
     * Entries with a null id are ignored, and so are ids already present. A new entry goes to
     * index 0, so the list runs newest first.
     */
    open fun add(metadata: Metadata) {
        val listDataId = metadata.getId() ?: return
        val parsedList = readDataFromList()

        if (parsedList.isNotEmpty() && parsedList.any { it.getId() == listDataId }) {
            return
        }

        val newList = parsedList.toMutableList().apply {
            add(0, metadata)
        }

        // Saved before the update, so subscribers that re-read the list see the new entry.
        save(newList)
        emitUpdate()
        sendLocalDataEvent(listDataId, true)
    }

    /**
     * Removes every entry with this id. It still saves, emits and sends the event when no entry
     * matched.
     */
    open fun delete(id: String) {
        val newList = readDataFromList()
            .filter { it.getId() != id }

        save(newList)
        emitUpdate()
        sendLocalDataEvent(id, false)
    }

    open fun isStored(id: String): Boolean {
        val localList = readDataFromList()
        if (localList.isEmpty()) {
            return false
        }

        return localList.any { it.getId() == id }
    }

    /**
     * Serializes the whole list with Gson and overwrites any earlier value stored under
     * preferenceKey.
     */
    private fun save(dataList: List<Metadata>) {
        userManager.userPreferences.edit().putString(preferenceKey, gson.toJson(dataList)).apply()
    }

    open fun clear() {
        // The list is read once, then each entry is deleted on its own. A list of three entries
        // therefore causes three saves, three update emissions and three events.
        readDataFromList().forEach { it.getId()?.let { listDataId -> delete(listDataId) } }
    }

    /**
     * Managers that return the same key read and write the same stored list.
     */
    protected abstract val preferenceKey: String

    protected abstract fun sendLocalDataEvent(dataId: String, isSaved: Boolean)

}
