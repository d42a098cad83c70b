/*
 * Open, instantiable SpotException, created bare or wrapping a causing Throwable.
 */
package landaZo.common.api.exceptions

open class OWError : SpotException {

    constructor(cause: Throwable) : super(cause)

    constructor()
}
