package landaZo.common.internal.model

/**
 * The login state of the SDK's user; the same type as landaZo.common.login.LoginStatus.
 */
typealias LoginStatus = landaZo.common.login.LoginStatus
