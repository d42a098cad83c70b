/*
 * Checks the HTTP behaviour of the servers that StandInServers starts, once for the whole class,
 * through the app's OkHttpNetwork and the account API client. Content requests go to
 * NYPHostUtils.currentHostUrl, which is read again on each use, so they follow whichever host is
 * selected at that moment. The account test takes one user through register, login, profile,
 * membership and logout. Between two membership checks it turns membership on at the server.
 */
package standin.server

import com.google.gson.JsonParser
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilderImpl
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.utils.host.NYPHostUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in servers' protocol as the app's network layer and the account calls use it, on the host setting. */
@RunWith(RobolectricTestRunner::class)
class StandInServersTest {

    /**
     * A plain OkHttp client with the app's request builder; the second argument of getHttpResponse
     * is an ETag, or null for none.
     */
    private val network = OkHttpNetwork(OkHttpClient(), RequestBuilderImpl())
    /**
     * A getter, so each request uses the host selected at that moment rather than one captured
     * when the test was built.
     */
    private val host get() = NYPHostUtils.currentHostUrl

    @Test
    fun contentAnswersCarryEtagAndMaxAgeAndAnUnchangedOneIsNotModified() = runBlocking {
        // With no ETag, the fetch must give 200, max-age 60 and an ETag. Sending that ETag back
        // gives 304, while any other value, such as "stale", gives 200 again.
        val first = network.getHttpResponse("$host/apps/newsapp", null)
        assertEquals(200, first.code)
        assertEquals("60", first.headers["max-age"])
        val etag = first.headers["ETag"]
        assertNotNull(etag)
        assertEquals(304, network.getHttpResponse("$host/apps/newsapp", etag).code)
        assertEquals(200, network.getHttpResponse("$host/apps/newsapp", "\"stale\"").code)
    }

    @Test
    fun theatersServeTheAskedScreensAndSearchMatchesEveryWord() = runBlocking {
        // screen_ids=sports limits the theater to that one screen, and its frames list three
        // article ids in this order.
        val theater = json(network.getHttpResponse("$host/apps/newsapp/theaters/home?screen_ids=sports", null))
        val screens = theater.getAsJsonArray("screens")
        assertEquals(1, screens.size())
        assertEquals("sports", screens[0].asJsonObject["id"].asString)
        val articleIds = screens[0].asJsonObject.getAsJsonArray("frames").map { it.asJsonObject["articleId"].asString }
        assertEquals(listOf("home-team-wins", "marathon-record", "trade-deadline"), articleIds)

        // The query storm+snow is split into two words, and only an article matching both is
        // returned. storm+budget matches nothing, so every word has to match.
        val found = json(network.getHttpResponse("$host/apps/newsapp/search?q=storm+snow", null))
            .getAsJsonArray("results").map { it.asJsonObject["articleId"].asString }
        assertEquals(listOf("winter-storm"), found)
        val none = json(network.getHttpResponse("$host/apps/newsapp/search?q=storm+budget", null))
        assertEquals(0, none.getAsJsonArray("results").size())
    }

    @Test
    fun aNewUserLogsInAndIsNotAMemberUntilTheTestMakesThemOne() {
        val api = BlaizeApi()
        val email = "reader@mail.example"
        // Registering the same email a second time gives 409, and a wrong password gives 401.
        assertEquals(200, api.getRegisterRequest(LoginRegisterBody("Rita", "Reader", email, "s3cret")).responseString().second.statusCode)
        assertEquals(409, api.getRegisterRequest(LoginRegisterBody("Rita", "Reader", email, "s3cret")).responseString().second.statusCode)
        assertEquals(401, api.getLoginRequest(LoginRegisterBody(email, "wrong")).responseString().second.statusCode)

        val login = api.getLoginRequest(LoginRegisterBody(email, "s3cret")).responseString()
        assertEquals(200, login.second.statusCode)
        // The session value is taken from blaize_session in the login response body and passed to
        // the later profile, membership and logout calls.
        val session = Regex("blaize_session=([^;]+)").find(login.third.get())!!.groupValues[1]
        assertEquals("Rita Reader", field(api.getUserProfileRequest(session), "full-name"))
        assertEquals("false", field(api.getUserMembership(MembershipCheckBody(session)), "outputValue"))

        // Membership is changed directly in the accounts store of the servers returned by
        // StandInServers.start(), and the next check must see true.
        StandInServers.start().accounts.setMember(email, true)
        assertEquals("true", field(api.getUserMembership(MembershipCheckBody(session)), "outputValue"))

        assertEquals(200, api.getUserLogoutRequest(session).responseString().second.statusCode)
        // After logout, the same session is refused with 401.
        assertEquals(401, api.getUserMembership(MembershipCheckBody(session)).responseString().second.statusCode)
    }

    /**
     * Sends the request and reads one string field from its JSON body.
     */
    private fun field(request: com.github.kittinunf.fuel.core.Request, name: String): String =
        JsonParser.parseString(request.responseString().third.get()).asJsonObject[name].asString

    private fun json(response: com.news.screens.repository.network.HttpResponse) =
        JsonParser.parseReader(response.body!!.reader()).asJsonObject

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServers() {
            // Runs once before any test, so the host setting and the account client have running
            // servers to reach.
            StandInServers.start()
        }
    }
}
