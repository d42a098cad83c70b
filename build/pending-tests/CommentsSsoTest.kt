// Waits out of the suite: in some full runs the comments SDK reports the reader as a guest after an SSO that reached
// its API stand-in (a race with the SDK start that resets the local session, not yet found). Passes alone.
package com.wellarex.nypost.comments.api

import android.os.Looper
import br.com.golmobile.nypost.AppTestRunner
import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.goOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.UserStatus
import landaZo.sdk.OpenWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers

/** A reader's login in the app signs them into the comments SDK by SSO (code A from the SDK, code B from the account service). */
@RunWith(AppTestRunner::class)
class CommentsSsoTest {

    /** Runs [block] off the main thread while the main looper runs: the comments SDK answers on it. */
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer within 30 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun aLoginInTheAppLogsTheReaderIntoTheComments() {
        goOnline()
        val servers = StandInServers.start()
        val service = BlaizeServiceImpl(EventBus())
        val email = "sso@mail.example"
        assertTrue(call { service.startRegister(LoginRegisterBody("Sam", "Sso", email, "s3cret")) } is Result.Success)

        assertTrue(call { service.startLogin(LoginRegisterBody(email, "s3cret")) } is Result.Success)

        val user = servers.comments.users.values.single { it.registered && it.userName == "Sam Sso" }
        // The SDK stores the signed-in user after the SSO answer, off the main thread: ask until it has (or 30 s).
        var status: UserStatus? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (status != UserStatus.SSOLoggedIn(user.id) && System.currentTimeMillis() < deadline) {
            var answer: UserStatus? = null
            OpenWeb.manager.authentication.getUserLoginStatus(object : SpotCallback<UserStatus> {
                override fun onSuccess(response: UserStatus) { answer = response }
                override fun onFailure(exception: SpotException) = throw exception
            })
            call { while (answer == null) Thread.sleep(10) }
            status = answer
        }
        assertEquals(UserStatus.SSOLoggedIn(user.id), status)
    }

    companion object {
        /** Before the app: the comments SDK takes the API stand-in's address when it starts. */
        @BeforeClass @JvmStatic
        fun standIns() { StandInServers.start() }
    }
}
