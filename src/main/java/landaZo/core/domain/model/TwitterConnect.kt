/*
 * Twitter variant of SocialConnect with a fixed icon, title, query and type; its serialized name
 * is "twitter", and every property is skipped when parcelled.
 */
package landaZo.core.domain.model

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.R
import java.util.Locale

@Parcelize
@Serializable
@SerialName("twitter")
class TwitterConnect : SocialConnect {

    @IgnoredOnParcel
    override val iconRes: Int = R.drawable.landazo_core_ic_twitter

    @IgnoredOnParcel
    override val titleRes: Int = R.string.landazo_core_twitter

    @IgnoredOnParcel
    override val query: String = "TWITTER".lowercase(Locale.ENGLISH)

    @IgnoredOnParcel
    override val type: LandaZoConnectType = LandaZoConnectType.TWITTER
}
