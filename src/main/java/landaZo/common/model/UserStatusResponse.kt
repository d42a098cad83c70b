/*
 * Wraps a single UserStatus value as a response object.
 */
package landaZo.common.model

import landaZo.common.UserStatus

data class UserStatusResponse(
  val userStatus: UserStatus
)
