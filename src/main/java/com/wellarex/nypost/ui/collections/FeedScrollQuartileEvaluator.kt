package com.wellarex.nypost.ui.collections

/**
 * Decides which read-progress quartiles have been newly reached (each fires at most once per [fired] array).
 */
object FeedScrollQuartileEvaluator {

    /**
     * Tolerance so that progress landing just under a threshold through floating-point division,
     * such as 0.7499999999, still counts as 75.
     */
    private const val EPSILON = 1e-9

    private val THRESHOLDS = doubleArrayOf(0.25, 0.5, 0.75, 1.0)
    private val QUARTILES = intArrayOf(25, 50, 75, 100)

    /**
     * @param readProgress01 Read progress, clamped to [0, 1].
     * @param fired Mutable flags per quartile index (0…3 ↔ 25…100); mutated when a quartile is consumed.
     * @return Percent milestones (25, 50, 75, 100) that are newly satisfied in this evaluation pass.
     */
    fun consumeNewlyReachedQuartiles(readProgress01: Double, fired: BooleanArray): List<Int> {
        // Longer arrays are accepted; entries past index 3 are never read or written.
        require(fired.size >= THRESHOLDS.size) { "fired must have length >= 4" }
        val progress = readProgress01.coerceIn(0.0, 1.0)
        val out = ArrayList<Int>(THRESHOLDS.size)
        // One pass can return several milestones: with nothing fired, a jump to 0.8 returns [25,
        // 50, 75].
        for (i in THRESHOLDS.indices) {
            if (!fired[i] && progress + EPSILON >= THRESHOLDS[i]) {
                fired[i] = true
                out.add(QUARTILES[i])
            }
        }
        return out
    }
}
