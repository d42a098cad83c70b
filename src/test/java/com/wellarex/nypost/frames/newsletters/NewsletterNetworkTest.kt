/*
 * Calls NewsletterNetwork.subscribeEmail directly, built from the real newsletter and Towerdata
 * API implementations, against servers started once for the class. A valid address must give
 * Result.Success and appear in the marketing server's subscriptions. An invalid address must fail
 * with the validation message, and the server must record nothing for it.
 */
package com.wellarex.nypost.frames.newsletters

import com.github.kittinunf.result.Result
import com.wellarex.nypost.frames.newsletters.towerdata.TowerdataApiImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import br.com.golmobile.nypost.AppTestRunner
import standin.server.StandInServers

/** Newsletter sign-up as the inline newsletter frame runs it: email validation first, then the subscription. */
@RunWith(AppTestRunner::class)
class NewsletterNetworkTest {

    private val network = NewsletterNetwork(NewsletterApiImpl(), TowerdataApiImpl())

    @Test
    fun aValidEmailIsSubscribedAndAnInvalidOneNeverReachesTheNewsletterService() = runBlocking {
        val subscribed = network.subscribeEmail("fan@mail.example", listOf("morning-report"), NewsletterApi.SubscribeSource.FEED)
        assertTrue(subscribed is Result.Success)
        assertEquals(setOf("morning-report"), StandInServers.start().marketing.subscriptions("fan@mail.example"))

        val invalid = network.subscribeEmail("not-an-email", listOf("morning-report"), NewsletterApi.SubscribeSource.FEED)
        // The cast throws if the call did not fail, and the message is matched exactly.
        assertEquals("Email is not valid", (invalid as Result.Failure).error.message)
        // An empty set for the invalid address shows the request never reached the subscription
        // endpoint.
        assertTrue(StandInServers.start().marketing.subscriptions("not-an-email").isEmpty())
    }

    companion object {
        /**
         * JvmStatic lets JUnit see the companion method as the static method that BeforeClass
         * requires.
         */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            StandInServers.start()
        }
    }
}
