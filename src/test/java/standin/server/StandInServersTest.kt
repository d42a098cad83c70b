package standin.server

import com.google.gson.JsonParser
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilderImpl
import com.wellarex.nypost.utils.host.NYPHostUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in servers' protocol as the app's network layer and the account calls use it, on the host setting. */
@RunWith(RobolectricTestRunner::class)
class StandInServersTest {

    private val client = OkHttpClient()
    private val network = OkHttpNetwork(client, RequestBuilderImpl())
    private val host get() = NYPHostUtils.currentHostUrl

    @Test
    fun contentAnswersCarryEtagAndMaxAgeAndAnUnchangedOneIsNotModified() = runBlocking {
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
        val theater = json(network.getHttpResponse("$host/apps/newsapp/theaters/home?screen_ids=sports", null))
        val screens = theater.getAsJsonArray("screens")
        assertEquals(1, screens.size())
        assertEquals("sports", screens[0].asJsonObject["id"].asString)
        val articleIds = screens[0].asJsonObject.getAsJsonArray("frames").map { it.asJsonObject["articleId"].asString }
        assertEquals(listOf("home-team-wins", "marathon-record", "trade-deadline"), articleIds)

        val found = json(network.getHttpResponse("$host/apps/newsapp/search?q=storm+snow", null))
            .getAsJsonArray("results").map { it.asJsonObject["articleId"].asString }
        assertEquals(listOf("winter-storm"), found)
        val none = json(network.getHttpResponse("$host/apps/newsapp/search?q=storm+budget", null))
        assertEquals(0, none.getAsJsonArray("results").size())
    }

    @Test
    fun aNewUserLogsInAndIsNotAMemberUntilTheTestMakesThemOne() {
        val user = """{"identifiers":{"email_address":"reader@mail.example"},"validators":{"password":"s3cret"}}"""
        assertEquals(200, post("/account/register", user).code)
        assertEquals(409, post("/account/register", user).code)
        assertEquals(401, post("/account/login", user.replace("s3cret", "wrong")).code)

        val login = post("/account/login", user)
        assertEquals(200, login.code)
        val session = Regex("blaize_session=([^;]+)").find(login.body)!!.groupValues[1]
        val check = """{"session":"$session","sdkFeatureSlug":"membership-entitlement-check"}"""
        assertEquals("false", JsonParser.parseString(post("/account/membership", check).body).asJsonObject["outputValue"].asString)

        StandInServers.start().accounts.setMember("reader@mail.example", true)
        assertEquals("true", JsonParser.parseString(post("/account/membership", check).body).asJsonObject["outputValue"].asString)

        assertEquals(200, post("/account/logout", check).code)
        assertEquals(401, post("/account/membership", check).code)
    }

    private class Answer(val code: Int, val body: String)

    private fun post(path: String, json: String): Answer =
        client.newCall(Request.Builder().url(host + path).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { Answer(it.code, it.body!!.string()) }

    private fun json(response: com.news.screens.repository.network.HttpResponse) =
        JsonParser.parseReader(response.body!!.reader()).asJsonObject

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServers() {
            StandInServers.start()
        }
    }
}
