/*
 * Serializable product source with a single entry, CONVERSATION, encoded by its name.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

@Serializable
enum class ProductSource {
    CONVERSATION
}
