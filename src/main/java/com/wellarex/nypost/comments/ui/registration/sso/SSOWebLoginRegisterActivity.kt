/*
 * Runs a social single sign-on round trip: it opens the provider's web page in a Custom Tab, then
 * takes the callback deeplink in onNewIntent. It turns that URI into a result with
 * SsoCallbackResultFactory and asks LoginRegisterViewModel to log in or continue registration. The
 * observer then ends the activity. customTabsStatus, changed by onResume and onNewIntent, tells a
 * return with a callback apart from one where the user backed out of the tab.
 */
package com.wellarex.nypost.comments.ui.registration.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import br.com.golmobile.nypost.R
import com.github.kittinunf.result.Result
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.api.FacebookEmailNotProvidedError
import com.wellarex.nypost.comments.api.model.LoginRegisterResult
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModel
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import javax.inject.Inject

class SSOWebLoginRegisterActivity : AppCompatActivity(R.layout.ow_sso_login_register_activity) {

    @Inject
    lateinit var viewModelFactory: LoginRegisterViewModelFactory
    @Inject
    lateinit var uiModeHelper: NypUiModeHelper

    lateinit var loginRegisterViewModel: LoginRegisterViewModel

    /**
     * Starts at STARTED. The first onResume after launching the tab moves it to REQUESTED, and
     * onNewIntent sets FINISH, so a later onResume that still sees REQUESTED means no callback
     * arrived.
     */
    private var customTabsStatus = CustomTabsStatus.STARTED

    private enum class CustomTabsStatus {
        STARTED,
        REQUESTED,
        FINISH
    }

    private val customTabColorSchemeParams: CustomTabColorSchemeParams by lazy {
        CustomTabColorSchemeParams.Builder().setToolbarColor(
            ContextCompat.getColor(this, com.sylavel.newskit.R.color.colorPrimary)
        ).build()
    }

    /**
     * Used by both viewmodel calls. Success and failure both end with RESULT_OK, so the result
     * code does not tell them apart.
     */
    private val socialRegisterLoginObserver = Observer<Result<LoginRegisterResult, BlaizeNetworkException>> {
        when(it){
            is Result.Success -> {
                val result: LoginRegisterResult = it.value
                finishWithResult()
            }
            is Result.Failure -> {
                val message = if (it.error is FacebookEmailNotProvidedError) {
                    "Registration requires a verified email. To log in with Facebook, please edit your Facebook settings to share your email with NYPost and try logging in again."
                } else {
                    "There was an error with the Social Login Provider"
                }
                NypToast.showToast(this, message)
                finishWithResult()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        loginRegisterViewModel = LoginRegisterViewModel.get(this, viewModelFactory)
        // When a provider URL resolves, the web flow starts. Otherwise the launching intent itself
        // is handled as a callback.
        getUrlToOpen()?.let {
            tabsIntent.launchUrl(this, it)
        } ?: run {
            onNewIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val provider = ssoProvider
        // If neither the extra nor OWUserStatusHelper gives a provider, the flow ends with the
        // generic error toast.
        if (provider == null) {
            finishWithFailure()
            return
        }

        // handles the callback deeplink received after login/register
        customTabsStatus = CustomTabsStatus.FINISH
        // Because the status is already FINISH, the onResume that follows this callback does not
        // treat it as a cancel. A login callback starts a session login, and a register callback
        // continues partial registration by its state key.
        when(val result = SsoCallbackResultFactory.fromUri(intent?.data)){
            is LoginSuccess -> {
                loginRegisterViewModel.startSocialLogin(
                    sessionId = result.sessionId,
                    trackingId = result.trackingId,
                    provider = ssoProviderString
                ).observe(this, socialRegisterLoginObserver)
            }
            is RegisterPartial -> {
                loginRegisterViewModel.startSocialPartialRegistration(
                    stateKey = result.stateKey,
                    provider = ssoProviderString
                ).observe(this, socialRegisterLoginObserver)
            }
            is Failure -> finishWithFailure()
        }
    }

    private fun finishWithFailure(){
        NypToast.showToast(this, "There was an error with the Social Login Provider")
        finishWithResult()
    }

    private fun finishWithResult(){
        // Every finish path sets RESULT_OK except the back-out in onResume, which leaves the
        // default RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Example: onCreate launches the tab, and its onResume turns STARTED into REQUESTED. If
        // the user presses back in the tab, the next onResume finds REQUESTED and finishes. After
        // a deeplink the status is FINISH and nothing happens.
        when(customTabsStatus){
            CustomTabsStatus.STARTED -> customTabsStatus = CustomTabsStatus.REQUESTED
            CustomTabsStatus.REQUESTED -> {
                // WARNING this is called when the user leaves the navigation view before login/register
                // (ex back button, no deeplink is generated)
                finish()
            }
            else -> { }
        }
    }

    private fun getUrlToOpen() : Uri? = ssoProvider?.url?.let { Uri.parse(it) }

    /**
     * Uses the typed extra overload on API 33 and later, and a cast before that. When the extra is
     * absent, it falls back to the copy that withProvider stored in OWUserStatusHelper.
     */
    private val ssoProvider: BlaizeApi.SSOProvider?
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(URL_TO_OPEN_PARAM, BlaizeApi.SSOProvider::class.java)
        } else {
            intent.getSerializableExtra(URL_TO_OPEN_PARAM) as? BlaizeApi.SSOProvider?
        }) ?: OWUserStatusHelper.ssoProvider // try get the ssoProvider from OWUserStatusHelper

    private val ssoProviderString: String
        get() = ssoProvider?.provider ?: ""

    /**
     * As a getter, this builds a new intent on each use, so it follows the current UI mode. The
     * same toolbar color is registered for every scheme.
     */
    private val tabsIntent get() = CustomTabsIntent.Builder()
        .setColorScheme(
            when (uiModeHelper.uiMode) {
                UIModeSelectorPreference.UiMode.AUTO -> CustomTabsIntent.COLOR_SCHEME_SYSTEM
                UIModeSelectorPreference.UiMode.LIGHT -> CustomTabsIntent.COLOR_SCHEME_LIGHT
                UIModeSelectorPreference.UiMode.DARK -> CustomTabsIntent.COLOR_SCHEME_DARK
            }
        )
        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, customTabColorSchemeParams)
        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, customTabColorSchemeParams)
        .setDefaultColorSchemeParams(customTabColorSchemeParams)
        .setShowTitle(false)
        .build()

    companion object {
        private const val URL_TO_OPEN_PARAM = "URL_TO_OPEN_PARAM"
        const val SOCIAL_LOGIN_USED_PARAM = "SOCIAL_LOGIN_USED_PARAM"

        // Stores the provider both as an extra and in OWUserStatusHelper, so ssoProvider still
        // resolves when a later intent lacks the extra.
        fun withProvider(context: Context, provider: BlaizeApi.SSOProvider): Intent =
            Intent(context, SSOWebLoginRegisterActivity::class.java).also {
                it.putExtra(URL_TO_OPEN_PARAM, provider)
                it.putExtra(SOCIAL_LOGIN_USED_PARAM, SOCIAL_LOGIN_USED_PARAM)
                OWUserStatusHelper.ssoProvider = provider
            }
    }
}
