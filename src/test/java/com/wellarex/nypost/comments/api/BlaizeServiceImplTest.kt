/*
 * Runs BlaizeServiceImpl calls through call against the servers that StandInServers.start()
 * returns, and reads the resulting sign-in state from OWUserStatusHelper.userStatus. The first
 * test registers once and shows that a second registration and a wrong password fail with their
 * own exception types. It then logs in as a non-member, turns membership on at the accounts
 * server, logs in again and logs out. The second test logs in and asks the comments SDK for its
 * login status through a callback, waiting until the answer arrives.
 */
package com.wellarex.nypost.comments.api

import br.com.golmobile.nypost.StartApp
import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.sylavel.newskit.call
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.UserStatus
import landaZo.sdk.OpenWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServers

/**
 * Sign-up, sign-in and the membership check in the app, through the account service on the host setting (the stand-in);
 * a login signs the reader into the comments SDK by SSO (code A from the SDK, code B from the account service).
 */
class BlaizeServiceImplTest : StartApp.AppTest() {
    @Test
    fun aNewUserSignsUpLogsInAndIsNotAMemberUntilTheServiceSaysSo() {
        val servers = StandInServers.start()
        val service = BlaizeServiceImpl(EventBus())
        val email = "subscriber@mail.example"

        assertTrue(call { service.startRegister(LoginRegisterBody("Rita", "Reader", email, "s3cret")) } is Result.Success)
        // component2 is the Result's error value; registering the same email a second time must
        // yield RegisterException.
        assertTrue(call { service.startRegister(LoginRegisterBody("Rita", "Reader", email, "s3cret")) }.component2() is RegisterException)
        assertTrue(call { service.startLogin(LoginRegisterBody(email, "wrong")) }.component2() is LoginException)
        // A failed login leaves the shared status unregistered.
        assertFalse(OWUserStatusHelper.userStatus.isRegistered)

        // Signed in, but not a member: the premium gate stays shut.
        assertTrue(call { service.startLogInMember(LoginRegisterBody(email, "s3cret")) }.component2() is UserNotMemberException)
        // The member login signs the reader in before refusing, so the status is registered under
        // this email but is not a member.
        val status = OWUserStatusHelper.userStatus
        assertTrue(status.isRegistered)
        assertEquals(email, status.emailAddress)
        assertFalse(status.isValidMember)

        // setMember changes only the server's record; the next member login is what makes
        // isValidMember true.
        servers.accounts.setMember(email, true)
        assertTrue(call { service.startLogInMember(LoginRegisterBody(email, "s3cret")) } is Result.Success)
        assertTrue(OWUserStatusHelper.userStatus.isValidMember)

        // Logging out clears the registration, so the shared status does not carry into later
        // tests.
        call { service.logout() }
        assertFalse(OWUserStatusHelper.userStatus.isRegistered)
    }

    @Test
    fun aLoginInTheAppLogsTheReaderIntoTheComments() {
        val servers = StandInServers.start()
        val service = BlaizeServiceImpl(EventBus())
        val email = "sso@mail.example"
        assertTrue(call { service.startRegister(LoginRegisterBody("Sam", "Sso", email, "s3cret")) } is Result.Success)

        assertTrue(call { service.startLogin(LoginRegisterBody(email, "s3cret")) } is Result.Success)

        // single fails unless exactly one registered comments user has this first and last name;
        // that user exists only after the app login.
        val user = servers.comments.users.values.single { it.registered && it.userName == "Sam Sso" }
        var status: UserStatus? = null
        OpenWeb.manager.authentication.getUserLoginStatus(object : SpotCallback<UserStatus> {
            override fun onSuccess(response: UserStatus) { status = response }
            // A failure is rethrown from the callback instead of leaving status unset.
            override fun onFailure(exception: SpotException) = throw exception
        })
        // Polls every 10 ms inside call until the callback has stored a status.
        call { while (status == null) Thread.sleep(10) }
        // The SDK must report an SSO login for the comments user's id.
        assertEquals(UserStatus.SSOLoggedIn(user.id), status)
    }
}
