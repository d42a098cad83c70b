package landaZo.core.domain.model

/** One ad placement of the spot's ad config; getBannerTag picks one by component. */
data class AdTag(
    val code: String?,
    val component: String?,
    val id: String?,
    val name: String?,
    val server: String?,
    val size: AdTagSize?,
    val type: String?
)
