/*
 * Abstract base holding a private interval, initially 1, which subclasses cannot see.
 */
package landaZo.core.data.api.interceptor.mock

abstract class FakeResponse {
    private var fakeResponsesInterval = 1
}
