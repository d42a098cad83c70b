package landaZo.common.login

/** Login status types. */
public enum class LoginStatus {
    /** User is logged out. */
    LOGOUT,

    /** User is logged in. */
    LOGGEDIN,

    /** Login is pending. */
    PENDING_LOGIN
}
