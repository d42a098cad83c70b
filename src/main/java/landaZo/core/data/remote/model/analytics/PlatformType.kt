/*
 * Serializable platform kinds, telling Android phones from tablets, encoded by constant name.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

@Serializable
enum class PlatformType {
    ANDROID_PHONE, ANDROID_TABLET
}
