/*
 * Reports a result through onSuccess or an error through onFailure, and either value may be null.
 */
package landaZo.common.internal.callbacks

interface Callback<R, in E> {
    fun onSuccess(response: R?)
    fun onFailure(exception: E?)
}
