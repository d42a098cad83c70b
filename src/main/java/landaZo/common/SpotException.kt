/*
 * An open exception type that can be created without arguments or by wrapping a cause.
 */
package landaZo.common

open class SpotException : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor() : super()
}
