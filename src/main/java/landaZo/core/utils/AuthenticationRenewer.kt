package landaZo.core.utils

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.common.api.authentication.OWRenewSSOListener
import landaZo.common.api.exceptions.OWException
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.domain.usecase.auth.ResetLocalSessionDataUseCase
import landaZo.core.domain.usecase.getData
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.utils.logger.OWLogger

/**
 * Utility class responsible for managing authentication state and recovering from authentication errors.
 */
internal class AuthenticationRenewer(private val sharedPreferencesProvider: SharedPreferencesProvider,
                            private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
                            private val getUserUseCase: GetUserUseCase,
                            private val configRepository: ConfigRepository,
                            private val sdkManager: LandaZoSdkManager) {

    // Flag to track if auth error recovery is needed
    private var shouldRecoverFromAuthError = false

    // Mutex to protect authentication recovery process
    private val mutex = Mutex()

    /**
     * Handles recovery from authentication errors by:
     * 1. Checking if recovery is needed
     * 2. Clearing existing authentication token
     * 3. Either renewing SSO authentication or starting a new anonymous session
     * 4. Resetting state after recovery attempt
     *
     * This method is thread-safe using a Mutex to prevent concurrent recovery attempts.
     * The flag is raised before locking, so callers waiting on the lock skip recovery
     * once an earlier caller has completed it.
     */
    suspend fun recoverFromAuthenticationError() {
        shouldRecoverFromAuthError = true
        mutex.withLock {
            if (shouldRecoverFromAuthError) {
                OWLogger.d("Recovering from error code 403")
                // User details are captured before the token is cleared, and a missing user counts
                // as unregistered with an empty ID.
                val currentUser = sharedPreferencesProvider.getUser()
                val isCurrentUserRegistered = currentUser?.registered ?: false
                val currentUserId = currentUser?.id ?: ""
                sharedPreferencesProvider.removeAuthToken()
                val isSSORecoveryRenewedSuccessfully = renewSSOIfNeeded(isCurrentUserRegistered, currentUserId)
                if (!isSSORecoveryRenewedSuccessfully) {
                    // Local session data is reset only when SSO renewal did not bring back the
                    // same registered user.
                    resetLocalSessionDataUseCase.invoke()
                }
                // If any step throws, this line is skipped and withLock still releases the lock,
                // so the flag stays raised and the next waiter retries.
                shouldRecoverFromAuthError = false
            }
        }
    }

    /**
     * Renews SSO authentication if needed, otherwise refreshes the user data.
     *
     * @param isCurrentUserRegistered Whether the current user is registered
     * @param currentUserId The current user's ID (used in SSO reauthentication)
     * @return false if SSO renewal did not end with the same registered user, true otherwise
     */
    private suspend fun renewSSOIfNeeded(isCurrentUserRegistered: Boolean,
                                         currentUserId: String): Boolean {
        // Anonymous users, or SSO being disabled or its config missing, take the plain refresh
        // path below.
        if (isCurrentUserRegistered &&
            isSSOEnabled()) {
            OWLogger.d("Triggering `renewSSOAuthentication` after recovering from error code 403")
            // Both callbacks resume normally, so a failed renewal throws nothing here; the refetch
            // below decides the outcome.
            suspendCoroutine<Unit> { cont ->
                sdkManager.renewSSOAuthentication(currentUserId, object : OWRenewSSOListener {
                    override fun onSuccess() {
                        cont.resume(Unit)
                    }

                    override fun onFailure(exception: OWException, errorMessage: String) {
                        OWLogger.e("SSO Re-Authentication failed: $errorMessage, $exception (code: ${exception.errorCode})")
                        cont.resume(Unit)
                    }
                })
            }
            //After renewal completes, try to retrieve user again to verify the login and the id
            val (refreshedCurrentUserId, isCurrentUserRegisteredNow) = fetchNewUserData().getData().let { user ->
                Pair(user?.id, user?.registered)
            }

            // Only report success if we have a registered user with matching ID
            if (currentUserId == refreshedCurrentUserId &&
                isCurrentUserRegisteredNow == true) {
                // An empty ID from a missing user never gets here, because such a user is treated
                // as unregistered.
                return true
            } else {
                return false
            }
        } else {
            // Start a new session when SSO renewal doesn't apply
            fetchNewUserData()
            // Always true whatever the fetch returns, so the caller never resets local session
            // data on this path.
            return true
        }
    }

    /**
     * Utility method to fetch new user data.
     * Used to refresh user session after authentication changes.
     */
    private suspend fun fetchNewUserData() = getUserUseCase.invoke(GetUserUseCase.InParams(
        postId = "default", forceFetchFromRemote = true
    ))

    /**
     * Checks if SSO (Single Sign-On) is enabled in the SDK configuration.
     *
     * @return true if SSO is enabled, false otherwise
     */
    private fun isSSOEnabled(): Boolean = configRepository.getConfigLocally()?.init?.ssoEnabled == true
}
