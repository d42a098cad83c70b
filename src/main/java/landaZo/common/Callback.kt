/*
 * A generic callback with two outcomes, where both the response and the error may be null.
 */
package landaZo.common

interface Callback<R, E> {
    fun onFailure(exception: E?)
    fun onSuccess(response: R?)
}
