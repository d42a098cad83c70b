package landaZo.common.api.callbacks

import landaZo.common.api.exceptions.SpotException

/**
 * The end of an asynchronous SDK call that returns nothing.
 */
interface SpotVoidCallback {
    fun onSuccess()

    fun onFailure(exception: SpotException)
}
