package landaZo.core.domain.model

import kotlinx.serialization.Serializable

/** The failed request of an HTTP error event: its url, request body and error body. */
@Serializable
data class HttpExceptionPayload(
    val url: String,
    val requestBody: String,
    val responseBody: String
)
