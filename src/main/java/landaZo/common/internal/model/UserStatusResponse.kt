/*
 * Wraps one UserStatus as a response object; it has no @Serializable annotation.
 */
package landaZo.common.internal.model

import landaZo.common.api.model.UserStatus

internal data class UserStatusResponse(
    val userStatus: UserStatus
)
