/*
 * A sealed class whose body is empty, so it declares no members.
 */
package landaZo.common

sealed class UserStatus {
}
