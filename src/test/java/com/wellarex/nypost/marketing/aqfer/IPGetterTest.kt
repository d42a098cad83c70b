package com.wellarex.nypost.marketing.aqfer

import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.StandInServers

/** The app's start syncs the reader's identifiers with the address that the IP lookup (reached through its setting) answers. */
class IPGetterTest : StartApp.AppTest() {

    @Test
    fun theStartSendsTheAddressTheLookupAnswers() {
        val marketing = StandInServers.start().marketing
        onboardedMain()
        waitFor { marketing.identitySyncs().any { it["v4"] != null } }
        assertEquals("127.0.0.1", marketing.identitySyncs().firstOrNull { it["v4"] != null }?.get("v4"))
    }
}
