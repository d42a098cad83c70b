/*
 * Singleton FakeResponse with private file name "realtime" and code 200.
 */
package landaZo.core.data.api.interceptor.mock

object RealTimeConversationFakeResponse : FakeResponse() {
    private val jsonFileName = "realtime"
    private val code = 200
}
