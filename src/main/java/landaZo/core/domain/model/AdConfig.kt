/*
 * Holds ad settings and a list of tags, looks up a tag's code by component, and converts the whole
 * object to and from JSON with Gson.
 */
package landaZo.core.domain.model

import com.google.gson.Gson

data class AdConfig(
    val geo: String?,
    val monetizationId: String?,
    val success: Boolean? = false,
    val tags: List<AdTag>?,
    val lastRefreshedTime: Long
) {
    fun getBannerTag(componentTag: AdTagComponent = AdTagComponent.PRE_CONV_BANNER): String {
        val tag = tags?.firstOrNull { it.component == componentTag.component }
        // Returns an empty string when tags is null or no tag matches.
        return tag?.code ?: ""
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(jsonConfig: String?): AdConfig? {
            return jsonConfig?.let { Gson().fromJson(it, AdConfig::class.java) }
        }
    }
}
