/*
 * Each profile source kind carries a lowercase string in value, separate from its constant name.
 */
package landaZo.core.data.remote.model.analytics

enum class AnalyticsProfileSourceType(val value: String) {
    COMMENT("comment"),
    INPUT_VIEW("input_view")
}
