/*
 * Lists the vote styles, serialized by enum name.
 */
package landaZo.core.domain.model.config

import kotlinx.serialization.Serializable

@Serializable
enum class VoteType {
    LIKE, UP_DOWN, RECOMMEND, HEART
}
