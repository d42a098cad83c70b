/*
 * Every request here is baseUrl plus a fixed path, turned into a Fuel request by the httpGet,
 * httpPost, httpPut or httpDelete extensions. Bodies are model objects serialised with toString
 * and attached with jsonBody. The password reset, verification email, login, register, membership
 * and delete requests carry no cookie, and all the others attach one through withSession. Nothing
 * is cached, so each call builds a new Request.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.wellarex.nypost.comments.api.model.EmailVerificationBody
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.api.model.PasswordResetBody
import com.wellarex.nypost.comments.api.model.RegisterBody
import com.wellarex.nypost.comments.api.model.SSOCodeABody
import com.wellarex.nypost.comments.api.model.UpdateUserProfileBody
import com.wellarex.nypost.utils.host.NYPHostUtils
import java.io.Serializable

/**
 * Builds the requests of the account service (sign-in, profile, membership, SSO) on the host chosen in the host
 * setting. Requests are returned unsent; the session goes in the session cookie.
 */
class BlaizeApi {

    /**
     * This is a getter, not a stored value, so a host change in NYPHostUtils applies to the next
     * request without recreating BlaizeApi; a current host URL H gives H/account/login for
     * getLoginRequest.
     */
    private val baseUrl: String get() = "${NYPHostUtils.currentHostUrl}/account"

    fun getPasswordResetRequest(email: String): Request =
        "$baseUrl/password-reset".httpPost().jsonBody(PasswordResetBody.fromEmail(email).toString())

    fun getResendVerificationEmail(email: String): Request =
        "$baseUrl/verification-email".httpPost().jsonBody(EmailVerificationBody(email).toString())

    fun getLoginRequest(body: LoginRegisterBody): Request =
        "$baseUrl/login".httpPost().jsonBody(body.toString())

    fun getRegisterRequest(body: RegisterBody): Request =
        "$baseUrl/register".httpPost().jsonBody(body.toString())

    /**
     * No cookie is added here; MembershipCheckBody carries the session id itself, as the
     * foreground membership check builds it.
     */
    fun getUserMembership(body: MembershipCheckBody): Request =
        "$baseUrl/membership".httpPost().jsonBody(body.toString())

    fun getUserAccountRequest(sessionId: String): Request =
        "$baseUrl/user".httpGet().withSession(sessionId)

    fun getUserProfileRequest(sessionId: String): Request =
        "$baseUrl/profile".httpGet().withSession(sessionId)

    fun getUpdateUserProfileRequest(body: UpdateUserProfileBody, sessionId: String): Request =
        "$baseUrl/profile".httpPut().withSession(sessionId).jsonBody(body.toString())

    fun getExtendedUserProfileRequest(sessionId: String, provider: String): Request =
        "$baseUrl/social/$provider/profile".httpGet().withSession(sessionId)

    fun getUserSession(sessionId: String): Request =
        "$baseUrl/session".httpGet().withSession(sessionId)

    fun getDeleteUserRequest(userId: String): Request =
        "$baseUrl/users/$userId".httpDelete()

    fun getStartSSOCodeARequest(body: SSOCodeABody, sessionId: String): Request =
        "$baseUrl/sso".httpPost().withSession(sessionId).jsonBody(body.toString())

    fun getUserLogoutRequest(sessionId: String): Request =
        "$baseUrl/logout".httpPost().withSession(sessionId)

    /**
     * Adds one Cookie header of the form blaize_session=<id>. The id is inserted unencoded, so it
     * must already be valid in a cookie.
     */
    private fun Request.withSession(sessionId: String): Request =
        header("Cookie", "$SESSION_COOKIE=$sessionId")

    /**
     * A social sign-in provider: its id as the account service names it, and the sign-in page the app opens for it.
     */
    sealed class SSOProvider(val provider: String) : Serializable {
        // This is also a getter, so it follows the current host: Facebook gives
        // H/account/oauth/facebook.
        val url: String get() = "${NYPHostUtils.currentHostUrl}/account/oauth/$provider"

        // These are plain classes with no equals, so two Apple instances are not equal; compare
        // providers by type or by provider. Serializable lets a provider travel as an Intent or
        // Bundle extra.
        class Apple : SSOProvider("apple")
        class Facebook : SSOProvider("facebook")
        class Google : SSOProvider("google")
    }

    companion object {
        const val SESSION_COOKIE = "blaize_session"
    }
}
