/*
 * Runs user account flows: email login, registration, social login, partial social registration,
 * password reset, membership checks, account deletion and logout. It calls HTTP endpoints built by
 * blaizeApi, awaits them with Fuel's coroutine helpers, and wraps the OpenWeb authentication
 * callbacks in suspend functions. Each private helper turns a status code into a Result whose
 * error is an exception, and the public start methods chain these with map and flatMap, so the
 * first failing step ends the chain. After sign-in a three-step SSO exchange runs, the user status
 * is saved through OWUserStatusHelper, and the outcome goes to eventBus as events.
 */
package com.wellarex.nypost.comments.api

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitByteArrayResponseResult
import com.github.kittinunf.fuel.coroutines.awaitObjectResponseResult
import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.flatMap
import com.github.kittinunf.result.getOrNull
import com.github.kittinunf.result.map
import com.news.screens.events.EventBus
import com.wellarex.nypost.comments.analytics.AnalyticsEvent
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.OWLogoutAnalyticEvent
import com.wellarex.nypost.comments.analytics.ResendEmailEvent
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.api.model.ExtendedUserProfile
import com.wellarex.nypost.comments.api.model.ExtendedUserProfileDeserializer
import com.wellarex.nypost.comments.api.model.GetUserAccountResponse
import com.wellarex.nypost.comments.api.model.GetUserProfileResponse
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.api.model.LoginRegisterResponse
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.api.model.MembershipCheckResult
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.api.model.RegisterBody
import com.wellarex.nypost.comments.api.model.SSOCodeABody
import com.wellarex.nypost.comments.api.model.SSOCodeBResponse
import com.wellarex.nypost.comments.api.model.SocialPartialRegisterBody
import com.wellarex.nypost.comments.api.model.UpdateUserProfileBody
import com.wellarex.nypost.comments.api.model.UserSessionResponse
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.callbacks.SpotVoidCallback
import landaZo.common.api.authentication.OWAuthentication
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.StartSSOResponse
import landaZo.sdk.OpenWeb
import timber.log.Timber

/**
 * Receives every login, logout, registration, membership and analytics event this class sends
 * through eventBus. It keeps no session of its own: the session id is read from, and written to,
 * the status held by OWUserStatusHelper.
 */
class BlaizeServiceImpl(val eventBus: EventBus) {

    /**
     * Builds the Fuel requests that every HTTP helper below awaits.
     */
    private val blaizeApi = BlaizeApi()

    /**
     * Reading FuelManager.instance when the service is constructed makes the shared Fuel manager
     * exist before any request is built.
     */
    init {
        FuelManager.instance
    }

    /**
     * A getter, so each SSO or logout call reads the authentication object from OpenWeb.manager at
     * that moment instead of one captured at construction.
     */
    private val owAuthentication: OWAuthentication get() = OpenWeb.manager.authentication

    /**
     * Only HTTP 201 counts as sent, so a 200 still becomes a ResetPasswordException. On success
     * the saved user status is replaced with one built only from the email, and the same Result is
     * returned in both branches.
     */
    suspend fun sendPasswordReset(email: String): Result<String, ResetPasswordException> =

        blaizeApi.getPasswordResetRequest(email).awaitStringResponseResult().run {
            val mapResult = when {
                second.statusCode == HttpURLConnection.HTTP_CREATED -> Result.success("Email Sent")
                else -> Result.error(ResetPasswordException("An error occurred sending email"))
            }
            mapResult.fold(
                success = {
                    OWUserStatusHelper.saveUserStatus(
                        OWUserStatus(emailAddress = email)
                    )
                    mapResult
                },
                failure = {
                    mapResult
                }
            )
        }

    /**
     * Sign in with a social provider
     * @param sessionId - sessionId from start social sign in
     * @param trackingId - tracking id from start social sign in
     * @param provider - social provider id
     * @return LoginRegisterResult containing the user's sessionId and trackingId
     */
    suspend fun startSocialLogin(
        sessionId: String,
        trackingId: String,
        provider: String
    ): Result<LoginRegisterResult, BlaizeNetworkException> {

        // The profile is turned into an update body carrying the provider id, so the update call
        // later records which social provider was used.
        val getUserProfile = getUserProfile(sessionId).map {
            UpdateUserProfileBody(
                full_name = it.full_name,
                first_name = it.first_name,
                last_name = it.last_name,
                providerId = provider
            )
        }

        // The account email feeds the saved status and the result. A failure here stops the chain
        // further down before the profile update.
        val getUserAccount = getUserAccount(sessionId).map {
            it.identifiers.emailAddress
        }

        // If the account's own profile can't be read, any failure including an invalid object or a
        // 401, the social provider's profile is tried. If that also fails, the update body falls
        // back to empty names, so this step itself never fails.
        val updatedProfile = when (getUserProfile) {
            is Result.Success -> getUserProfile.value
            is Result.Failure -> {
                getExtendedUserProfile(sessionId, provider).map {
                    UpdateUserProfileBody(
                        full_name = it.fullName,
                        first_name = it.firstName,
                        last_name = it.lastName,
                        providerId = provider
                    )
                }.fold({ it }, {
                    UpdateUserProfileBody(full_name = "", first_name = "", last_name = "", providerId = provider)
                })
            }
        }

        // This name is passed to the SSO step, where a body is built whenever the name is
        // non-null.
        val userNameToAuthenticate: String = updatedProfile.full_name
        // An empty email is used when the account lookup failed, so the failure branch can still
        // save a status.
        val userEmail = getUserAccount.getOrNull() ?: ""

        // The account lookup result only gates the chain; its value was already taken above. A
        // failed profile update also ends the chain here.
        val loginResult = getUserAccount.flatMap {
            updateUserProfile(updatedProfile, sessionId)
        }.map {
            // the OpenWeb SSO outcome does not change the login result
            startOpenWebSSO(userNameToAuthenticate, sessionId)
        }.flatMap {
            // The saved status is written before the membership check runs, so the check reads a
            // status that already carries this session.
            Result.Success(
                LoginRegisterResult(
                    sessionId = sessionId,
                    trackingId = trackingId,
                    userEmail = userEmail
                ).also {
                    saveUserStatusResult(it, userEmail)
                }
            )
        }.flatMap {
            // The Result returned by checkUserEntitlement is discarded, so a failed or non-member
            // check still lets the login succeed. The call runs for its side effects of saving the
            // membership flag and sending the change event.
            try {
                it.sessionId?.let { sessionId ->
                    checkUserEntitlement(MembershipCheckBody(sessionId))
                }
                Result.Success(it)
            } catch (e: BlaizeNetworkException) {
                Result.error(e)
            }
        }

        // log returns loginResult unchanged, so callers get the same Result on both branches. Only
        // the success branch waits one second before sending events.
        return loginResult.fold({
            delay(1_000)

            eventBus.send(OWLoginEvent.sucess())

            eventBus.send(OWAnalyticsHelper.loginEndEvent)

            log(loginResult)
        }, {
            // Saving with a null result stores a status with only the email, which replaces any
            // session saved earlier in the chain.
            saveUserStatusResult(null, userEmail)
            eventBus.send(OWLoginEvent.error(it))
            Timber.e(it, "Error Social Sign In")
            log(loginResult)
        })
    }

    /**
     * Signs into OpenWeb in three steps. startSSO yields codeA, codeA and the name are posted with
     * the session to get codeB, and completeSSO finishes with codeB. A null name or a null codeA
     * becomes a StartSSOException before any request is sent.
     */
    private suspend fun startOpenWebSSO(
        userFullName: String?,
        sessionId: String
    ): Result<String, SSOException> {
        return startSSO().map { codeA ->
            if (userFullName != null && codeA != null) SSOCodeABody(codeA, userFullName) else null
        }.flatMap {
            it?.let { body -> startSSOCodeA(body, sessionId) }
                ?: Result.error(StartSSOException("Code A Body Was Null"))
        }.flatMap {
            completeSSO(it.codeB)
        }
    }

    /**
     * returns user sessionId with login
     * @param bodyLogin - LoginRegisterBody that contains users email and password
     * @return LoginRegisterResult containing the user's sessionId
     */
    suspend fun startLogin(
        bodyLogin: LoginRegisterBody
    ): Result<LoginRegisterResult, BlaizeNetworkException> {

        // The start analytics event is sent before the request, so it fires even when login fails.
        eventBus.send(OWAnalyticsHelper.loginStartEvent)

        val loginResult = login(bodyLogin)
        // The empty default is only read inside flatMap steps that run after login succeeded, so a
        // real session id is always used there.
        val getSessionId: String = loginResult.getOrNull()?.sessionId.orEmpty()
        val getTrackingId: String? = loginResult.getOrNull()?.trackingId

        // The profile is only fetched when login succeeded; otherwise the login error passes
        // through unchanged.
        val userProfile = loginResult.flatMap {
            getUserProfile(getSessionId)
        }
        // Prefers a non-blank full name from the profile; otherwise it derives one from the email.
        // For an email of the form ab@cd the name becomes ab.
        val userFullName = userProfile.getOrNull()?.full_name?.takeIf { it.isNotBlank() }
            ?: getNameFromEmail(bodyLogin.identifiers.emailAddress)

        // map, not flatMap, nests the update's own Result inside, so a failed profile update does
        // not fail the login.
        val result = userProfile.map {
            // Example: profile first "", last "", full "Ann". Then userFullName is "Ann", first
            // becomes "Ann", full stays "Ann", and last is sent as it was, still blank, even
            // though the blank last name is what triggered the update.
            if (shouldUpdateNameFromEmail(it)) {
                var firstName = it.first_name
                var fullName = it.full_name
                val lastName = it.last_name

                if (firstName.isBlank()) {
                    firstName = userFullName
                }
                if (fullName.isBlank()) {
                    fullName = userFullName
                }
                // An empty providerId marks an email login, unlike the social flows, which pass
                // the provider.
                updateUserProfile(UpdateUserProfileBody(full_name = fullName, first_name = firstName, last_name = lastName, providerId = ""), getSessionId)
            } else {
                Result.success("No profile update required")
            }

        }.map {
            // The SSO Result is wrapped by map and then dropped by the next flatMap, so an OpenWeb
            // failure never fails the login.
            startOpenWebSSO(userFullName, getSessionId)
        }.flatMap {
            Result.Success(
                LoginRegisterResult(
                    sessionId = getSessionId,
                    trackingId = getTrackingId,
                    userEmail = bodyLogin.identifiers.emailAddress
                ).also {
                    saveUserStatusResult(it, bodyLogin.identifiers.emailAddress)
                }
            )
        }.flatMap {
            // As in the social login, the membership check result is ignored and the login result
            // passes through.
            try {
                it.sessionId?.let { sessionId ->
                    checkUserEntitlement(MembershipCheckBody(sessionId))
                }
                Result.Success(it)
            } catch (e: BlaizeNetworkException) {
                Result.error(e)
            }
        }

        // The success branch delays one second, then sends the login success event and the end
        // analytics event.
        return result.fold({
            delay(1_000)

            eventBus.send(OWLoginEvent.sucess())

            eventBus.send(OWAnalyticsHelper.loginEndEvent)

            result
        }, {
            // Saving with a null result keeps only the attempted email in the stored status.
            saveUserStatusResult(null, bodyLogin.identifiers.emailAddress)
            eventBus.send(OWLoginEvent.error(it))
            Timber.e(it, "Error Logging In")
            result
        })
    }

    /**
     * registers the user and sends the verification email
     * @param bodyRegister - LoginRegisterBody that contains users email and password
     * @return LoginRegisterResult containing the tracking id and email of the user
     */
    suspend fun startRegister(bodyRegister: LoginRegisterBody): Result<LoginRegisterResult, BlaizeNetworkException> {

        // Sent before the request, so a failed registration still records a start event.
        eventBus.send(OWAnalyticsHelper.registerStartEvent)

        // The response is kept apart so its trackingId can be read after the chain has moved on to
        // other value types.
        val registerResult = register(bodyRegister)
        val registerResponse = registerResult.getOrNull()

        // The verification email is sent only after registration succeeds. If it fails, the whole
        // registration result becomes that error even though the account was created.
        val result = registerResult.flatMap {
            resendVerificationEmail(bodyRegister.identifiers.emailAddress)
        }.flatMap {
            // sessionId is null because the flow ends before any login, so the saved status
            // carries only the tracking id and email.
            Result.Success(
                LoginRegisterResult(sessionId = null, trackingId = registerResponse?.trackingId, userEmail = bodyRegister.identifiers.emailAddress).also {
                    saveUserStatusResult(it, bodyRegister.identifiers.emailAddress)
                }
            )
        }

        // Unlike the login flows, a failed registration does not overwrite the saved user status.
        return result.fold({
            delay(1_000)

            eventBus.send(OWRegisterEvent.sucess())

            eventBus.send(OWAnalyticsHelper.registerEndEvent)

            result
        }, {
            eventBus.send(OWRegisterEvent.error(it))
            Timber.e(it, "Error Registering")
            result
        })
    }

    /**
     * Completes a social sign-up from a state key. These vars are filled step by step inside the
     * chain so later steps and the failure branch can read them, and they stay empty if an earlier
     * step fails.
     */
    suspend fun startSocialPartialRegistration(
        stateKey: String,
        provider: String
    ): Result<LoginRegisterResult, BlaizeNetworkException> {

        var trackingId = ""
        var getSessionId = ""
        var fullName = ""
        var email = ""

        // Registers with the state key. The returned session and tracking ids are captured before
        // the provider profile is requested.
        val result = register(SocialPartialRegisterBody(stateKey)).flatMap {
            getSessionId = it.sessionId
            trackingId = it.trackingId
            getExtendedUserProfile(it.sessionId, provider)
        }.flatMap {
            fullName = it.fullName
            email = it.email
            updateUserProfile(UpdateUserProfileBody(full_name = it.fullName, first_name = it.firstName, last_name = it.lastName, providerId = provider), getSessionId)
        }.map {
            // As in the login flows, the SSO outcome is dropped, so the flow continues even when
            // it fails.
            startOpenWebSSO(fullName, getSessionId)
        }.flatMap {
            Result.Success(
                LoginRegisterResult(
                    sessionId = getSessionId,
                    trackingId = trackingId,
                    userEmail = email
                ).also {
                    saveUserStatusResult(it, email)
                }
            )
        }

        // The membership check runs only on success, after the delay and the events have been
        // sent, and its result is discarded.
        return result.fold({
            delay(1_000)

            eventBus.send(OWRegisterEvent.sucess())

            eventBus.send(OWAnalyticsHelper.registerEndEvent)

            it.sessionId?.let { sessionId ->
                checkUserEntitlement(MembershipCheckBody(sessionId))
            }

            log(result)
        }, {
            // email is still empty if the failure came before the provider profile was read.
            saveUserStatusResult(null, email)
            eventBus.send(OWRegisterEvent.error(it))
            Timber.e(it, "Error Partial Social Sign In")
            log(result)
        })
    }

    /**
     * Decodes the body using the last Content-Type header value. Any exception yields an empty
     * string, so the callers' contains checks then fall to their generic error.
     */
    private fun bodyString(response: Response): String = try {
        response.body().asString(response.headers["Content-Type"].lastOrNull())
    } catch (e: Exception) {
        ""
    }

    /**
     * Get users membership with session id.
     * @param membershipCheckBody - MembershipCheckBody object containing users input information
     * @return MembershipCheckResult containing users membership status
     */
    private suspend fun getUserMembership(
        membershipCheckBody: MembershipCheckBody
    ): Result<MembershipCheckResult, BlaizeNetworkException> {
        // Only HTTP 200 gives a MembershipCheckResult; every other status becomes a
        // MembershipNetworkException.
        return blaizeApi.getUserMembership(membershipCheckBody)
            .awaitObjectResponseResult(MembershipCheckResult.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(MembershipNetworkException())
                }
            }
    }

    /**
     * Checks the users membership and saves the new membership status.
     * If the user is not a valid or active member, the users membership status is set to false
     * @param membershipCheckBody - MembershipCheckBody object containing users input information
     */
    internal suspend fun checkUserEntitlement(
        membershipCheckBody: MembershipCheckBody
    ): Result<MembershipCheckResult, BlaizeNetworkException> {
        // A successful call whose result is not a valid member is turned into a
        // UserNotMemberException, so callers can tell "not a member" apart from a network failure.
        val membershipResult = getUserMembership(membershipCheckBody).flatMap {
            val membershipResult = it
            if (membershipResult.isValidMember) Result.success(membershipResult)
            else Result.error(UserNotMemberException())
        }
        // userStatus is changed in place inside apply. For any error other than
        // UserNotMemberException, the return leaves the whole function early, so no save happens
        // and no event is sent. For example, a 500 response keeps whatever membership flag was
        // stored before.
        val newStatus = OWUserStatusHelper.userStatus.apply {
            if (membershipResult is Result.Success)
                isValidMember = true
            else if (membershipResult.component2() is UserNotMemberException)
                isValidMember = false
            else {
                return membershipResult
            }
        }
        // The flag is saved before the event is sent, so listeners that read the stored status see
        // the new value.
        OWUserStatusHelper.saveUserStatus(newStatus)
        // The event carries only the boolean, not the full membership result.
        eventBus.send(OWMembershipChangeEvent(newStatus.isValidMember))
        return membershipResult
    }

    /**
     * deletes the current user logged in
     * @return Boolean containing status of delete
     */
    suspend fun startAccountDeletion(): Result<Boolean, BlaizeNetworkException> {
        // Uses the stored session id. With no stored session the request is never sent and a
        // DeleteUserAccountExceptionStub is returned. The session lookup supplies the userId that
        // the delete call needs.
        return OWUserStatusHelper.userStatus.sessionId?.let { sessionId ->
            getUserSession(sessionId)
                .flatMap {
                    deleteUser(it.userId)
                }
        } ?: Result.error(DeleteUserAccountExceptionStub())
    }

    /**
     * Unlike startLogin alone, this returns the membership result, so a non-member login ends as a
     * UserNotMemberException error.
     */
    suspend fun startLogInMember(bodyLogin: LoginRegisterBody): Result<MembershipCheckResult, BlaizeNetworkException> {
        return startLogin(bodyLogin).flatMap {
            // A successful login can still carry a null sessionId, which is turned into a
            // LoginException here.
            if (it.sessionId != null) Result.success(MembershipCheckBody(it.sessionId))
            else Result.error(LoginException("Unable to get Session Id"))
        }.flatMap {
            checkUserEntitlement(it)
        }
    }

    /**
     * Returns at once with the launched Job. The check runs on the IO dispatcher in GlobalScope,
     * outside any caller's lifecycle, and its Result is discarded. Callers see only the saved
     * status and the membership event.
     */
    fun checkUserEntitlementSync(membershipCheckBody: MembershipCheckBody): Job = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            checkUserEntitlement(membershipCheckBody)
        }
    }

    /**
     * send result to blaize login
     * @param bodyLogin - LoginRegisterBody object containing users input information
     * @return LoginRegisterResponse containing users session and tracking id
     */
    private suspend fun login(
        bodyLogin: LoginRegisterBody
    ): Result<LoginRegisterResponse, BlaizeNetworkException> {
        return blaizeApi.getLoginRequest(bodyLogin)
            .awaitObjectResponseResult(LoginRegisterResponse.Deserializer()).run {
                // 404 and most 401 responses both mean wrong credentials. Any status not listed,
                // such as a 500, is reported with the timeout message.
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    HttpURLConnection.HTTP_NOT_FOUND -> Result.error(
                        LoginException("The username and-or password is not correct please try again")
                    )
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {

                        // A 401 whose body contains this exact text, case-sensitive, becomes an
                        // EmailNotVerifiedException so the caller can offer to resend the
                        // verification email.
                        if (bodyString(second).contains(
                                "Email verification is required",
                                ignoreCase = false
                            )
                        ) {
                            Result.error(EmailNotVerifiedException())
                        } else {
                            Result.error(LoginException("The username and-or password is not correct please try again"))
                        }
                    }
                    else -> Result.error(LoginException("An error occurred - Timeout Exception"))
                }
            }
    }

    /**
     * delete Blaize user
     * @param userId - id of the current user logged in
     * @return Boolean containing status of delete
     */
    private suspend fun deleteUser(userId: String): Result<Boolean, BlaizeNetworkException> {
        // Awaited as raw bytes because only the status code is read; only HTTP 200 counts as
        // deleted.
        return blaizeApi.getDeleteUserRequest(userId).awaitByteArrayResponseResult().run {
            when (second.statusCode) {
                HttpURLConnection.HTTP_OK -> Result.success(true)
                else -> Result.error(DeleteUserAccountExceptionStub())
            }
        }
    }

    /**
     * get user account information
     * @param sessionId - sessionId from start social sign in
     * @return GetUserAccountResponse containing the user's identifiers
     */
    private suspend fun getUserAccount(sessionId: String):
            Result<GetUserAccountResponse, GetAccountExceptionStub> {
        // Only HTTP 200 is success; every other status becomes a GetAccountExceptionStub without
        // reading the body.
        return blaizeApi.getUserAccountRequest(sessionId)
            .awaitObjectResponseResult(GetUserAccountResponse.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(GetAccountExceptionStub())
                }
            }
    }

    /**
     * Gets the user profile of the session
     * @param sessionId - sessionId from start social sign in
     * @return Result of GetUserProfileResponse or an error
     */
    internal suspend fun getUserProfile(sessionId: String):
            Result<GetUserProfileResponse, GetUserProfileException> {
        // A 200 can still fail when isValidObject rejects the parsed profile. A 401 is reported as
        // UserLoggedOutException so it can be told apart from other errors.
        return blaizeApi.getUserProfileRequest(sessionId)
            .awaitObjectResponseResult(GetUserProfileResponse.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK ->
                        third.get().takeIf { it.isValidObject() }?.let { Result.success(it) }
                            ?: Result.error(GetUserProfileException("User Object was not valid"))
                    HttpURLConnection.HTTP_UNAUTHORIZED -> Result.error(UserLoggedOutException("User Logged Out"))
                    else -> Result.error(GetUserProfileException("An error occurred"))
                }
            }
    }

    /**
     * @return Result of UserSessionResponse or an error
     */
    private suspend fun getUserSession(sessionId: String):
            Result<UserSessionResponse, BlaizeNetworkException> {
        // The session lookup is used here only to get the userId for account deletion.
        return blaizeApi.getUserSession(sessionId)
            .awaitObjectResponseResult(UserSessionResponse.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(GetUserAccountExceptionStub())
                }
            }
    }

    /**
     * send result to blaize register
     * @param loginRegisterBody - RegisterBody object containing users input information
     * @return LoginRegisterResponse containing users session and tracking id
     */
    private suspend fun register(
        loginRegisterBody: RegisterBody
    ): Result<LoginRegisterResponse, RegisterException> {
        // Accepts any RegisterBody, so both email registration and the state-key social
        // registration go through it.
        return blaizeApi.getRegisterRequest(loginRegisterBody)
            .awaitObjectResponseResult(LoginRegisterResponse.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    // 409 means the user already exists and 402 means the email is blacklisted.
                    // Every other non-200 status falls to the body check below.
                    HttpURLConnection.HTTP_CONFLICT -> Result.error(
                        RegisterException("An error occurred - User Already Exists")
                    )
                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> Result.error(
                        RegisterException("An error occurred - Email Blacklisted")
                    )
                    else -> {

                        // The provider error text is matched case-sensitively in the body. A match
                        // becomes FacebookEmailNotProvidedError so callers can react to a social
                        // account without an email; anything else is reported as a bad request.
                        if (bodyString(second).contains(
                                FACEBOOK_EMAIL_NOT_PROVIDED_ERROR,
                                ignoreCase = false
                            )
                        ) {
                            Result.error(FacebookEmailNotProvidedError("Facebook Email Not Provided"))
                        } else {
                            Result.error(RegisterException("An error occurred - Bad Request"))
                        }
                    }
                }
            }
    }

    /**
     * @return codeA
     */
    private suspend fun startSSO(): Result<String?, StartSSOException> {
        // Suspends until the OpenWeb callback fires and resumes exactly once with either outcome.
        // The codeA it returns may be null, which startOpenWebSSO turns into an error.
        return suspendCoroutine { cont ->
            owAuthentication.startSSO(object : SpotCallback<String?> {
                override fun onSuccess(response: String?) {
                    cont.resume(Result.success(response))
                }

                override fun onFailure(exception: SpotException) {
                    // A null exception message becomes an empty string, so the wrapped exception
                    // always has a message.
                    cont.resume(Result.error(StartSSOException(exception.message.orEmpty())))
                }
            })
        }
    }

    /**
     * @return SSOCodeBResponse containing codeB
     */
    private suspend fun startSSOCodeA(
        ssoCodeABody: SSOCodeABody,
        sessionId: String
    ): Result<SSOCodeBResponse, CodeBSSOException> {
        // Posts codeA and the user's name for the given session. Only HTTP 200 yields the
        // SSOCodeBResponse that holds codeB.
        return blaizeApi.getStartSSOCodeARequest(ssoCodeABody, sessionId)
            .awaitObjectResponseResult(SSOCodeBResponse.Deserializer()).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(CodeBSSOException("An error occurred"))
                }
            }
    }

    /**
     * @return String result of completing the SSO with codeB
     */
    private suspend fun completeSSO(codeB: String): Result<String, CompleteSSOException> {
        // Bridges the OpenWeb callback the same way as startSSO. The success string from OpenWeb
        // is passed on unchanged.
        return suspendCoroutine { cont ->
            owAuthentication.completeSSO(codeB, object : SpotCallback<String> {
                override fun onSuccess(response: String) {
                    cont.resume(Result.success(response))
                }

                override fun onFailure(exception: SpotException) {
                    cont.resume(Result.error(CompleteSSOException(exception.message.orEmpty())))
                }
            })
        }
    }

    /**
     * @param updateUserProfileBody - UpdateUserProfileBody object containing users input information
     * @param sessionId - sessionId from start login
     * @return String user profile update status
     */
    private suspend fun updateUserProfile(
        updateUserProfileBody: UpdateUserProfileBody,
        sessionId: String
    ): Result<String, BlaizeNetworkException> {

        // On HTTP 200 the raw response body becomes the success value; any other status becomes an
        // UpdateUserProfileException.
        return blaizeApi.getUpdateUserProfileRequest(updateUserProfileBody, sessionId)
            .awaitStringResponseResult().run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(UpdateUserProfileException())
                }
            }
    }

    /**
     * Gets the social provider profile used to populate SSO with the name
     */
    suspend fun getExtendedUserProfile(
        sessionId: String,
        provider: String
    ): Result<ExtendedUserProfile, GetUserProfileException> {

        // The deserializer is given the provider, so how the profile is parsed depends on which
        // social provider it came from.
        return blaizeApi.getExtendedUserProfileRequest(sessionId, provider)
            .awaitObjectResponseResult(ExtendedUserProfileDeserializer(provider)).run {
                when (second.statusCode) {
                    HttpURLConnection.HTTP_OK -> Result.success(third.get())
                    else -> Result.error(GetUserProfileException("An error getting extended user profile"))
                }
            }
    }

    /**
     * send email from blaize about email verification
     * @param email - email from user
     * @return String email verification sent status
     */
    suspend fun resendVerificationEmail(email: String): Result<String, ResendEmailVerificationException> {
        // sendAnalyticEvent sends the started event and returns the request unchanged, so the
        // event goes out before the request is awaited.
        return sendAnalyticEvent(
            blaizeApi.getResendVerificationEmail(email),
            ResendEmailEvent.ResendEmailStartedEvent()
        ).awaitStringResponseResult().run {
            // Only 201 counts as sent. The finished event is sent only then, and on failure no
            // finished event follows the started one.
            if (second.statusCode == HttpURLConnection.HTTP_CREATED) {
                sendAnalyticEvent(Result.success(third.get()), ResendEmailEvent.ResendEmailFinishedEvent())
            } else {
                Result.error(ResendEmailVerificationException("An error occurred - Email not sent"))
            }
        }
    }

    /**
     * logs the result and returns it unchanged
     * @param result - value or error from blaize
     * @return the same result
     */
    private fun <V, E : Exception> log(result: Result<V, E>): Result<V, E> {
        // Logs at debug level on success and error level on failure, then returns the same Result,
        // so it can wrap a return value.
        result.fold(
            {
                Timber.d("Result was $it")
            },
            {
                Timber.e("Result was $it")
            }
        )
        return result
    }

    /**
     * @return String result of the OpenWeb logout
     */
    suspend fun logout(): Result<String, LogoutException> {
        // The OpenWeb logout runs first. Whatever its outcome, the server logout for the stored
        // session is requested, with its response ignored, and local state is cleared by
        // logoutUser. Only the OpenWeb result decides the events and the return value.
        return logoutLandaZo().run {
            OWUserStatusHelper.apply {
                userStatus.sessionId?.let {
                    blaizeApi.getUserLogoutRequest(it).awaitStringResponseResult()
                }
                logoutUser()
            }
            fold(
                failure = {
                    eventBus.send(OWLogoutEvent.error(it))
                    Timber.e(it, "Error Logging Out")
                    this
                },
                success = {
                    delay(500)

                    eventBus.send(OWLogoutEvent.sucess())

                    eventBus.send(OWLogoutAnalyticEvent())

                    this
                }
            )
        }
    }

    /**
     * Bridges the OpenWeb void callback. Success carries an empty string because the callback has
     * no value.
     */
    private suspend fun logoutLandaZo(): Result<String, LogoutException> {
        return suspendCoroutine { cont ->
            owAuthentication.logout(object : SpotVoidCallback {
                override fun onSuccess() {
                    cont.resume(Result.success(""))
                }

                override fun onFailure(exception: SpotException) {
                    cont.resume(Result.error(LogoutException(exception.message.orEmpty())))
                }
            })
        }
    }

    /**
     * Save user status related to their login and register
     * @param loginRegisterResult - object form register process
     * @param email - user email
     */
    private fun saveUserStatusResult(loginRegisterResult: LoginRegisterResult? = null, email: String) {
        // Passing a null result stores a status with only the email; the failure paths use this to
        // clear any session saved earlier.
        OWUserStatusHelper.saveUserStatus(OWUserStatus(loginRegisterResult, email))
    }

    private fun getNameFromEmail(email: String): String {
        val name = email.substringBefore('@').trim()
        return name.ifEmpty { email.trim() }
    }

    /**
     * True when any of the three name fields is blank, including only the last name, even though
     * the caller fills in only the first and full names.
     */
    private fun shouldUpdateNameFromEmail(profile: GetUserProfileResponse): Boolean {
        val needsFirstName = profile.first_name.isBlank()
        val needsLastName = profile.last_name.isBlank()
        val needsFullName = profile.full_name.isBlank()

        return needsFirstName || needsLastName || needsFullName
    }

    private fun sendOWAnalyticEvent(event: AnalyticsEvent) {
        eventBus.send(event)
    }

    /**
     * Sends the event and hands the value back, so it can wrap an expression without breaking a
     * call chain.
     */
    private fun <V> sendAnalyticEvent(value: V, event: AnalyticsEvent): V {
        sendOWAnalyticEvent(event)
        return value
    }

    companion object {
        private const val EMAIL_NOT_VERIFIED_ERROR = "Email verification is required"
        /**
         * Matched case-sensitively in the bodies of failed registrations to detect a social
         * account that gave no email.
         */
        private const val FACEBOOK_EMAIL_NOT_PROVIDED_ERROR = "Oauth identity provider did not provide an email address"
    }
}
