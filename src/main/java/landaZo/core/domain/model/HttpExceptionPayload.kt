package landaZo.core.domain.model

/** The failed request of an HTTP error event: its url, request body and error body. */
data class HttpExceptionPayload(
    val url: String,
    val requestBody: String,
    val responseBody: String
)
