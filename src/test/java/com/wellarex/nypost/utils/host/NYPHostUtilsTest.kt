package com.wellarex.nypost.utils.host

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import br.com.golmobile.nypost.AppTestRunner
import standin.server.StandInServers

/** The host setting as the host picker changes it and the network layer reads it. */
@RunWith(AppTestRunner::class)
class NYPHostUtilsTest {

    @Test
    fun theRunningStandInIsTheDefaultUntilAnotherHostIsChosen() {
        val standIn = StandInServers.start().baseUrl()
        val hosts = NYPHostUtils.getInstance(ApplicationProvider.getApplicationContext())
        assertEquals(standIn, NYPHostUtils.currentHostUrl)

        hosts.addStagingUser("qa-user")
        val staging = hosts.hostList.indexOfFirst { it.token == "qa-user" }
        hosts.currentHostIndex = staging
        assertEquals(NYPHostUtils.STAGING_HOST, NYPHostUtils.currentHostUrl)
        assertEquals("qa-user", hosts.getCurrentToken())

        hosts.currentHostIndex = hosts.hostList.size
        assertEquals(standIn, NYPHostUtils.currentHostUrl)
        hosts.currentHostIndex = 0
        assertEquals(NYPHostUtils.PRODUCTION_HOST, NYPHostUtils.currentHostUrl)
        assertEquals("", hosts.getCurrentToken())

        // Back to the stand-in for the tests that follow in this process.
        hosts.currentHostIndex = hosts.hostList.indexOfFirst { it.host == standIn }
    }
}
