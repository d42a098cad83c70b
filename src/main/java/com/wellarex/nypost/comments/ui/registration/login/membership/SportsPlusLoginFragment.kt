/*
 * This screen logs a user into a membership account by email and password, or starts Apple,
 * Facebook or Google sign-in, and shows a link to password reset. Text watchers copy each
 * keystroke's email and password into SportsPlusLoginFragmentViewModel. Its form-validity LiveData
 * is mirrored into isValidForm, and the login click reads that flag to either submit or flag the
 * bad fields. A submitted login goes through loginRegisterViewModel.startLogInMember: success
 * finishes the activity, UserNotMemberException shows an inline message naming the email, and
 * other failures show a toast. Views are looked up lazily through requireView(), so they can only
 * be touched while the view exists.
 */
package com.wellarex.nypost.comments.ui.registration.login.membership

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.SportsPlusLoginBannerForgotPassword
import com.wellarex.nypost.comments.analytics.SportsPlusLoginPaywallForgotPassword
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.UserNotMemberException
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.reset.ResetPasswordFragment
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.addClickableText
import com.wellarex.nypost.utils.appendBold
import com.wellarex.nypost.utils.NypToast

class SportsPlusLoginFragment : AbsFragment() {
    /**
     * Holds the last value emitted by the view model's isValidForm(). It starts false, so a tap
     * before any emission shows field errors instead of logging in.
     */
    private var isValidForm = false

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loginFragmentViewModel: SportsPlusLoginFragmentViewModel

    /**
     * Each lazy lookup runs once on first access and is cached afterwards; first access before the
     * view is created throws IllegalStateException from requireView().
     */
    private val logInTxt by lazy { requireView().findViewById<AppCompatTextView>(R.id.log_in_txt) }
    private val errorTxt by lazy { requireView().findViewById<AppCompatTextView>(R.id.error_txt) }
    private val emailInput by lazy { requireView().findViewById<InputEditText>(R.id.email_input) }
    private val passwordInput by lazy { requireView().findViewById<PasswordEditText>(R.id.password_input) }
    private val logInBtn by lazy { requireView().findViewById<ProgressButton>(R.id.log_in_btn) }
    private val loginOrDivider by lazy { requireView().findViewById<TextView>(R.id.login_or_divider) }
    private val signInApple by lazy { requireView().findViewById<LinearLayout>(R.id.sign_in_apple) }
    private val signInAppleTv by lazy { requireView().findViewById<TextView>(R.id.sign_in_apple_tv) }
    private val signInFacebook by lazy { requireView().findViewById<LinearLayout>(R.id.sign_in_facebook) }
    private val signInFacebookTv by lazy { requireView().findViewById<TextView>(R.id.sign_in_facebook_tv) }
    private val signInGoogle by lazy { requireView().findViewById<LinearLayout>(R.id.sign_in_google) }
    private val signInGeoogleTv by lazy { requireView().findViewById<TextView>(R.id.sign_in_geoogle_tv) }
    private val forgotPasswordTv by lazy { requireView().findViewById<TextView>(R.id.forgot_password_tv) }

    /**
     * On a tap the link is redrawn and an analytics event is chosen from OWAnalyticsHelper.from:
     * banner and paywall sources get their own event, and any other source sends nothing. The
     * reset screen is then shown through showFragActivity; if that is null, nothing is shown.
     */
    private val resetPasswordSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val event = when (OWAnalyticsHelper.from) {
                From.SportsPlusBanner -> SportsPlusLoginBannerForgotPassword()
                From.SportsPlusPaywall -> SportsPlusLoginPaywallForgotPassword()
                else -> null
            }
            event?.also { eventBus.send(it) }
            showFragActivity?.showFragment(ResetPasswordFragment.newInstance(true))
        }
    }

    /**
     * Builds "<forgot text> <reset text>", where only the second string carries resetPasswordSpan
     * and the link colour. It is lazy so that getString runs only once the fragment is attached.
     */
    private val forgotPasswordStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_log_in_forgot_reset))
            append(" ")
            getString(R.string.ow_log_in_reset_pass).also {
                addClickableText(it, resetPasswordSpan, color = getLinkTextColor())
            }
        }
    }

    private val loginClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            // A valid form marks the analytics type as email, shows progress and observes the
            // login LiveData with viewLifecycleOwner, so the observer is dropped when the view is
            // destroyed.
            if (isValidForm) {
                OWAnalyticsHelper.type = Type.Email()
                logInBtn.setProgress(true)
                loginRegisterViewModel.startLogInMember(getLoginRegisterBody())
                    .observe(viewLifecycleOwner) {
                        // Progress is turned off on every emission before the result is inspected,
                        // so it stops on both success and failure.
                        logInBtn.setProgress(false)
                        it.success {
                            requireActivity().finish()
                        }
                        it.failure { throwable ->
                            when (throwable) {
                                is UserNotMemberException -> {
                                    // The message uses the email held by the view model, which is
                                    // the last text typed into the email field.
                                    errorTxt.text = getErrorText(loginFragmentViewModel.email)
                                    errorTxt.isVisible = true
                                }
                                else -> NypToast.showToast(requireContext(), throwable.errorMessage)
                            }
                        }
                    }
            } else {
                // With an invalid form both fields are checked at once, and each shows its error
                // only if its own check fails.
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to this fragment, while loginRegisterViewModel is provided by the base class set
        // up in super.initViewModel().
        loginFragmentViewModel = ViewModelProvider(this)[SportsPlusLoginFragmentViewModel::class]
    }

    /**
     * The request body is built by the view model from the stored email and password.
     */
    private fun getLoginRegisterBody() = loginFragmentViewModel.getRegisterBody()

    @ColorInt
    override fun getLinkTextColor() =
        ContextCompat.getColor(requireContext(), com.sylavel.newskit.R.color.colorPrimary)

    /**
     * Each field gets two watchers: the first stores the text and the second validates it.
     * TextView notifies watchers in the order they were added, so validation always sees the new
     * value.
     */
    override fun initTextChangedListeners() {
        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.email = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginFragmentViewModel.setPassword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        // This validates on every edit, so the error appears or clears as the user types.
        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // When the email field gains focus, autofill suggestions are requested for it. This works
        // together with the hints set in onViewCreated.
        emailInput.editText.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    requireContext().getSystemService(AutofillManager::class.java).requestAutofill(v)
                }
            }
        }
    }

    /**
     * Pairs each text view with the name of the typeface it is given. The login button uses a
     * fixed font name, and the rest come from typefaceUtil.typefaceNames.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> {
        return listOf(
            logInTxt to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            emailInput.editText to (typefaceUtil.typefaceNames.customizeNotificationContent),
            passwordInput.editText to (typefaceUtil.typefaceNames.customizeNotificationContent),
            logInBtn.textView to "FuturaPT-Medium",
            loginOrDivider to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            signInAppleTv to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            signInFacebookTv to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            signInGeoogleTv to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            forgotPasswordTv to (typefaceUtil.typefaceNames.customizeNotificationTitle),
            errorTxt to (typefaceUtil.typefaceNames.customizeNotificationTitle),
        )
    }

    override fun getLayoutId() = R.layout.ow_login_sports_plus_fragment

    /**
     * The screen name is the class's simple name.
     */
    override fun getScreenName() = SportsPlusLoginFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hints let the autofill service classify the two fields as email and password.
        emailInput.editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        passwordInput.editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
    }

    /**
     * For each SSO button the analytics type is set first, then loginStartEvent is sent, then the
     * provider's flow starts. The email path sends no start event here.
     */
    override fun initClickListeners() {
        logInBtn.setOnClickListener(loginClickListener)
        signInApple.setOnClickListener {
            OWAnalyticsHelper.type = Type.Apple()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            startAppleSSOLogin()
        }
        signInFacebook.setOnClickListener {
            OWAnalyticsHelper.type = Type.Facebook()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            startFacebookSSOLogin()
        }
        signInGoogle.setOnClickListener {
            OWAnalyticsHelper.type = Type.Google()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            startGoogleSSOLogin()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The not-a-member message stays hidden until a UserNotMemberException arrives.
        errorTxt.isGone = true
        // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
        forgotPasswordTv.movementMethod = LinkMovementMethod.getInstance()
        forgotPasswordTv.text = forgotPasswordStringBuilder
    }

    override fun initObservers() {
        // Observed with viewLifecycleOwner, so isValidForm only updates while the view is active.
        loginFragmentViewModel.isValidForm().observe(viewLifecycleOwner) {
            isValidForm = it
        }
    }

    private fun getErrorText(email: String): SpannableStringBuilder {
        return SpannableStringBuilder("").apply {
            appendBold(email)
            append(" is a free registered user. Learn more about ")
            appendBold("Post Sports+")
            append(" memberships on our web site.")
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle; it only calls the constructor.
         */
        fun newInstance(): SportsPlusLoginFragment {
            val fragment = SportsPlusLoginFragment()

            return fragment
        }
    }
}
