/*
 * Single-abstract-method listener for height changes, where an Int value is converted to Float and
 * forwarded.
 */
package landaZo.common.internal.callbacks

fun interface SpotLayoutListener {
    fun heightDidChange(newValue: Float)

    fun heightDidChange(newValue: Int) {
        heightDidChange(newValue.toFloat())
    }
}
