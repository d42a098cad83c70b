/*
 * Reports height changes. The Int overload converts its value to Float and forwards it, so
 * implementers only need to write the Float version.
 */
package landaZo.common

interface SpotLayoutListener {
    fun heightDidChange(newValue: Int) = heightDidChange(newValue.toFloat())
    fun heightDidChange(newValue: Float)
}
