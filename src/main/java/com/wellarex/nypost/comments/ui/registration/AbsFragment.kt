/*
 * Base class for the comment login and registration fragments. It inflates the subclass's layout,
 * injects dependencies and fetches the view model. Once the activity exists, it asks the subclass
 * to wire observers, text listeners and click listeners, then applies typefaces to the listed text
 * views. It logs a screen view on each resume and starts Apple, Facebook or Google sign-in through
 * one activity-result launcher whose callback finishes the host activity.
 */
package com.wellarex.nypost.comments.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.ui.login.ChangeScreenFrag
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

abstract class AbsFragment : Fragment(), CrashlyticsLogger {

    abstract fun getLayoutId(): Int

    abstract fun getScreenName(): String

    @Inject lateinit var typefaceUtil: TypefaceUtil

    @Inject lateinit var viewModelFactory: LoginRegisterViewModelFactory
    lateinit var loginRegisterViewModel: LoginRegisterViewModel

    @Inject lateinit var eventBus: EventBus

    /**
     * Each pair is a text view and the string handed to typefaceUtil for it.
     */
    abstract fun getTextViewList(): List<Pair<TextView, String>>

    // Closes the host activity once the SSO web flow returns, whatever its result.
    private val registerLoginSSOResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.finish()
        }

    /**
     * Null when the host activity does not implement ChangeScreenFrag, so calls made through it
     * with ?. do nothing.
     */
    val showFragActivity: ChangeScreenFrag?
        get() = activity as? ChangeScreenFrag

    protected open fun getLinkTextColor(): Int = ContextCompat.getColor(requireContext(), R.color.redNYP)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        logScreenViewed(screenName = getScreenName(), section = "Comments")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)

        // Must follow inject, because initViewModel reads viewModelFactory; it passes the host
        // activity, the same kind of argument LoginRegisterActivity gives the get call.
        initViewModel()
    }

    open fun initViewModel() {
        loginRegisterViewModel = LoginRegisterViewModel.get(requireActivity(), viewModelFactory)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initObservers()
        initTextChangedListeners()
        initClickListeners()
        // Typefaces are applied last, after the subclass has wired its views.
        applyTypefaceToTextViews()
    }

    private fun applyTypefaceToTextViews() {
        getTextViewList().forEach {
            typefaceUtil.applyTypefaceToTextView(it.first, it.second)
        }
    }

    abstract fun initObservers()

    abstract fun initTextChangedListeners()

    abstract fun initClickListeners()

    protected fun startAppleSSOLogin() {
        // All three SSO starters share this launcher and differ only in the provider passed to
        // SSOWebLoginRegisterActivity.
        registerLoginSSOResult.launch(
            SSOWebLoginRegisterActivity.withProvider(
                requireContext(),
                BlaizeApi.SSOProvider.Apple()
            )
        )
    }

    protected fun startFacebookSSOLogin() {
        registerLoginSSOResult.launch(
            SSOWebLoginRegisterActivity.withProvider(
                requireContext(),
                BlaizeApi.SSOProvider.Facebook()
            )
        )
    }

    protected fun startGoogleSSOLogin() {
        registerLoginSSOResult.launch(
            SSOWebLoginRegisterActivity.withProvider(
                requireContext(),
                BlaizeApi.SSOProvider.Google()
            )
        )
    }
}
