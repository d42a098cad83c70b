package landaZo.core.domain.model

/**
 * The group the user falls in for one A/B test.
 */
data class AbTestData(
    val testName: String,
    val group: String
)
