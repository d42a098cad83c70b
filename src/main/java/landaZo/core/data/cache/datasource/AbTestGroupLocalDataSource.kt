/*
 * Keeps A/B test groups in an in-memory list backed by a JSON string in shared preferences. Saving
 * fills both, while reading returns the memory copy and parses the stored JSON only when that copy
 * is empty. Versions are read from preferences with the same fallback.
 */
package landaZo.core.data.cache.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestData

internal class AbTestGroupLocalDataSource(private val sharedPreferencesProvider: SharedPreferencesProvider) {
    private val abTestGroupsData: MutableList<AbTestData> = mutableListOf()
    private val abTestVersions: MutableSet<String> = mutableSetOf()

    fun getAbTestGroups(): List<AbTestData> {
        // The parsed fallback is not stored back into the list, so each call parses the JSON again
        // until saveAbTestGroups runs.
        return if (abTestGroupsData.isEmpty()) {
            abTestGroupsFromJson(sharedPreferencesProvider.abTestGroups)
        } else abTestGroupsData
    }

    fun saveAbTestGroups(abTestGroups: List<AbTestData>) {
        abTestGroupsData.clear()
        abTestGroupsData.addAll(abTestGroups)
        sharedPreferencesProvider.saveAbTestGroups(abTestGroupsToJson(abTestGroups))
    }

    fun getAbTestVersions(): Set<String> {
        return if (abTestVersions.isEmpty()) {
            abTestVersionsFromJson(sharedPreferencesProvider.abTestVersions)
        } else abTestVersions
    }

    private fun abTestGroupsToJson(abTestGroups: List<AbTestData>): String {
        return Gson().toJson(abTestGroups)
    }

    private fun abTestGroupsFromJson(value: String?): MutableList<AbTestData> {
        // A missing preferences value yields an empty mutable list instead of null.
        return if (value == null) {
            mutableListOf()
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AbTestData items rather than untyped maps.
            val type: Type = object : TypeToken<MutableList<AbTestData>>() {}.type
            // Gson returns null for a JSON null literal, which the !! turns into a
            // NullPointerException.
            Gson().fromJson<MutableList<AbTestData>>(value, type)!!
        }
    }

    private fun abTestVersionsFromJson(value: String?): MutableSet<String> {
        return if (value == null) {
            mutableSetOf()
        } else {
            val type: Type = object : TypeToken<MutableSet<String>>() {}.type
            Gson().fromJson<MutableSet<String>>(value, type)!!
        }
    }
}
