/*
 * Keeps A/B test groups and test versions in memory and mirrors each saved collection into shared
 * preferences as Gson JSON. A read returns the in-memory collection when it has entries and
 * otherwise parses the stored JSON, so data written earlier is still found after the object is
 * recreated. Each save replaces the whole collection in both places, while updateAbTestGroups
 * changes only the in-memory list.
 */
package landaZo.core.data.cache.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestData

internal class AbTestGroupLocalDataSourceImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AbTestGroupContract.Local {

    private var abTestGroups: MutableList<AbTestData> = mutableListOf()
    private var abTestVersions: MutableSet<String> = mutableSetOf()

    override suspend fun saveAbTestVersions(newAbTestVersions: Set<String>) {
        abTestVersions.clear()
        abTestVersions.addAll(newAbTestVersions)
        sharedPreferencesProvider.putAbTestVersions(abTestVersionsToJson(newAbTestVersions))
    }

    /**
     * Returns the group list. The parsed result is not written back to abTestGroups, so while that
     * list is empty each call parses the stored JSON again.
     */
    override suspend fun getAbTestVersions(): List<AbTestData> {
        return abTestGroups.ifEmpty { abTestGroupsFromJson(sharedPreferencesProvider.getAbTestGroupsJson()) }
    }

    /**
     * Removes any entry with the same testName before adding the new one, which keeps one entry
     * per test name. The new entry goes to the end of the list, and nothing is written to
     * preferences.
     */
    override suspend fun updateAbTestGroups(abTestData: AbTestData) {
        abTestGroups.removeAll { it.testName == abTestData.testName }
        abTestGroups.add(abTestData)
    }

    /**
     * Returns the cached version set or, when that set is empty, the set parsed from preferences,
     * without caching the parsed set.
     */
    override suspend fun clearAbTestData(): Set<String> {
        return abTestVersions.ifEmpty { abTestVersionsFromJson(sharedPreferencesProvider.getAbTestVersionsJson()) }
    }

    override suspend fun saveAbTestGroups(abTestGroups: List<AbTestData>) {
        this.abTestGroups.clear()
        this.abTestGroups.addAll(abTestGroups)
        sharedPreferencesProvider.putAbTestGroups(abTestGroupsToJson(abTestGroups))
    }

    /**
     * A missing preference gives an empty list. Otherwise the TypeToken carries the generic
     * List<AbTestData> type that Gson needs to build typed elements.
     */
    private fun abTestGroupsFromJson(value: String?): List<AbTestData> {
        return if (value == null) {
            mutableListOf()
        } else {
            val type = object : TypeToken<List<AbTestData>>() {}.type
            Gson().fromJson(value, type)
        }
    }

    private fun abTestGroupsToJson(abTestGroups: List<AbTestData>): String {
        return Gson().toJson(abTestGroups)
    }

    private fun abTestVersionsFromJson(value: String?): Set<String> {
        return if (value == null) {
            mutableSetOf()
        } else {
            val type = object : TypeToken<Set<String>>() {}.type
            Gson().fromJson(value, type)
        }
    }

    private fun abTestVersionsToJson(abTestVersions: Set<String>): String {
        return Gson().toJson(abTestVersions)
    }
}
