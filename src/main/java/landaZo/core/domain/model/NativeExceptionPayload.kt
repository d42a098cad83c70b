package landaZo.core.domain.model

/** A native error event: the exception's text, and the error that the SDK reported with it. */
data class NativeExceptionPayload(
    val exception: String,
    val error: String? = null
)
