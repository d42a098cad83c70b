/*
 * Three breadcrumb kinds: an info message, a UI event with an optional source, and an HTTP call
 * with an optional status code.
 */
package landaZo.core.crashsystem

internal sealed class CrashSystemBreadCrumb {
    data class Info(val message: String) : CrashSystemBreadCrumb()
    data class UiEvent(val source: String?, val event: String) : CrashSystemBreadCrumb()
    data class HTTP(val url: String, val method: String, val code: Int? = null) : CrashSystemBreadCrumb()
}
