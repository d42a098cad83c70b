package com.wellarex.nypost.comments.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import kotlinx.coroutines.runBlocking
import landaZo.sdk.OpenWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServers

/** Sign-up, sign-in and the membership check, through the account service on the host setting (the stand-in). */
@RunWith(RobolectricTestRunner::class)
class BlaizeServiceImplTest {

    @Test
    fun aNewUserSignsUpLogsInAndIsNotAMemberUntilTheServiceSaysSo() = runBlocking {
        val servers = StandInServers.start()
        Prefs.Builder().setContext(ApplicationProvider.getApplicationContext()).setMode(Context.MODE_PRIVATE)
            .setPrefsName("newskit").setUseDefaultSharedPreference(false).build()
        OpenWeb.manager.spotId = "sp_test"
        val service = BlaizeServiceImpl(EventBus())
        val email = "reader@mail.example"

        assertTrue(service.startRegister(LoginRegisterBody("Rita", "Reader", email, "s3cret")) is Result.Success)
        assertTrue(service.startRegister(LoginRegisterBody("Rita", "Reader", email, "s3cret")).component2() is RegisterException)
        assertTrue(service.startLogin(LoginRegisterBody(email, "wrong")).component2() is LoginException)
        assertFalse(OWUserStatusHelper.userStatus.isRegistered)

        // Signed in, but not a member: the premium gate stays shut.
        assertTrue(service.startLogInMember(LoginRegisterBody(email, "s3cret")).component2() is UserNotMemberException)
        val status = OWUserStatusHelper.userStatus
        assertTrue(status.isRegistered)
        assertEquals(email, status.emailAddress)
        assertFalse(status.isValidMember)

        servers.accounts.setMember(email, true)
        assertTrue(service.startLogInMember(LoginRegisterBody(email, "s3cret")) is Result.Success)
        assertTrue(OWUserStatusHelper.userStatus.isValidMember)

        service.logout()
        assertFalse(OWUserStatusHelper.userStatus.isRegistered)
    }
}
