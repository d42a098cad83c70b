/*
 * Exception that folds an HTTP status code and error text into its message, so 500 and "timeout"
 * give "Server Error. Status code: 500 message: timeout".
 */
package landaZo.common.exceptions

import okhttp3.ResponseBody
import landaZo.common.SpotException

internal class SPServerErrorException(
    private val statusCode: Int,
    private val errorMessage: String,
    private val responseBody: ResponseBody?
) : SpotException() {

    override val message: String = "Server Error. Status code: $statusCode message: $errorMessage"
}
