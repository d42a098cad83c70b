/*
 * Stores file-id to work-name entries in a preferences string map under the key "downloads", and a
 * file with no entry uses its own id as the work name. A new name is seen by readers and observers
 * only after updateWorkName writes the map back.
 */
package com.sylavel.newskit.downloads.scheduling

import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.newskit.util.identifier.IdentifierProvider
import io.reactivex.Observable

class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider,
) : DownloadsHelper {
    companion object

    // Map of file id to the current unique work name
    private val preference by lazy {
        rxPreferences.getStringMap("downloads")
    }

    /**
     * Emits again on every map change, and distinctUntilChanged drops emissions where only other
     * files' entries changed.
     */
    override fun observeWorkName(fileId: String): Observable<String> {
        return preference.asObservable()
            .flatMap {
                Observable.just(it[fileId] ?: fileId)
            }
            .distinctUntilChanged()
    }

    override fun getWorkName(fileId: String): String {
        return preference.get()?.get(fileId) ?: fileId
    }

    /**
     * Copies the stored map before writing, so the whole value is replaced; a null map starts
     * empty.
     */
    override fun updateWorkName(fileId: String): String {
        val id = identifierProvider.random()
        val newMap = preference.get()?.toMutableMap() ?: mutableMapOf()
        newMap[fileId] = id
        preference.set(newMap)
        return id
    }
}
