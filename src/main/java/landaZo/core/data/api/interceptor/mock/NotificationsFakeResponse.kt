/*
 * Singleton FakeResponse with private file name "notifications" and code 200.
 */
package landaZo.core.data.api.interceptor.mock

object NotificationsFakeResponse : FakeResponse() {
    private val jsonFileName = "notifications"
    private val code = 200
}
