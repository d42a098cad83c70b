/*
 * Server error whose message embeds the status code and error text, so 500 and "oops" give "Status
 * code: 500 message: oops".
 */
package landaZo.common.internal.exceptions

import okhttp3.ResponseBody

internal class SPServerErrorException(
    private val statusCode: Int,
    private val errorMessage: String,
    private val responseBody: ResponseBody?
) : OWServerErrorException() {
    override val message = "Server Error. Status code: $statusCode message: $errorMessage"
}
