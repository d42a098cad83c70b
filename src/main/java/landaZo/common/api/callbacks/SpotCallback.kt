package landaZo.common.api.callbacks

import landaZo.common.api.exceptions.SpotException

/**
 * The result of an asynchronous SDK call: a response, or a SpotException.
 */
interface SpotCallback<in T> {
    fun onSuccess(response: T)

    fun onFailure(exception: SpotException)
}
