package landaZo.core.domain.model

import kotlinx.serialization.Serializable

/** A native error event: the exception's text, and the error that the SDK reported with it. */
@Serializable
data class NativeExceptionPayload(
    val exception: String,
    val error: String? = null
)
