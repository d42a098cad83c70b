/*
 * Maps animation progress to a piecewise-linear curve over four quarter-width segments; for
 * example, 0 gives 1, 0.5 gives 1.0 and 1 gives 1.05.
 */
package landaZo.core.view.typingview

import android.view.animation.Interpolator

internal class TypingInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float {
        return if (input <= 0.25f) {
            -1.4f * input + 1
        } else if (input <= 0.5f) {
            1.2f * input / 2 + 0.7f
        } else if (input <= 0.75f) {
            1.2f * input / 3 + 1
        } else {
            -1.4f * input / 4 + 1.4f
        }
    }
}
