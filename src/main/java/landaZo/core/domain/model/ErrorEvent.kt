/*
 * Serializable error report with its source, user id, registration flag and optional HTTP or
 * native payloads; platform defaults to Android.
 */
package landaZo.core.domain.model

import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.analytics.ExceptionSource

@Serializable
data class ErrorEvent(
    val platform: String = "Android",
    val errorSource: ExceptionSource,
    val userId: String,
    val isRegistered: Boolean,
    val httpPayload: HttpExceptionPayload?,
    val nativePayload: NativeExceptionPayload?
) {
}
