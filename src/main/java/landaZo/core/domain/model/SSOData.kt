package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What the host app's single sign-on tells about the user.
 */
@Parcelize
@Serializable
data class SSOData(
    val isSubscriber: Boolean = false
) : Parcelable
