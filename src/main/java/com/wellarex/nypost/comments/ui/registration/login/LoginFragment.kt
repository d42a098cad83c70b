/*
 * Shows an email-and-password login screen with Apple, Facebook and Google sign-in buttons and
 * links to registration and password reset. Text typed into the two fields goes through text
 * watchers into LoginFragmentViewModel. Its form-validity LiveData is copied into isValidForm. The
 * login button reads that flag and either sends the view model's body to
 * loginRegisterViewModel.startLogIn or marks the bad fields. The base class calls the overridden
 * init hooks. A login result leads to onLoginSuccess, the thanks screen or a toast.
 */
package com.wellarex.nypost.comments.ui.registration.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.Result
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.EmailNotVerifiedException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.reset.ResetPasswordFragment
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragment
import com.wellarex.nypost.comments.ui.registration.register.ThanksRegisterFragment
import com.wellarex.nypost.events.LoginEvent
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.addClickableText

open class LoginFragment : AbsFragment() {
    /**
     * Set in initViewModel. Every member that reads the form depends on it, so the base class must
     * call that hook before listeners or observers run.
     */
    private lateinit var loginFragmentViewModel: LoginFragmentViewModel
    /**
     * Each view property is a lazy lookup through requireView. Its first read must happen while
     * the fragment has a view, or requireView throws IllegalStateException. After the first read
     * the reference is kept.
     */
    protected val logInTxt: TextView by lazy {
        requireView().findViewById(
            R.id.log_in_txt
        )
    }
    protected val dontHaveAccount: TextView by lazy {
        requireView().findViewById(
            R.id.dont_have_account
        )
    }
    private val emailInput: InputEditText by lazy {
        requireView().findViewById(
            R.id.email_input
        )
    }
    private val passwordInput: PasswordEditText by lazy {
        requireView().findViewById(
            R.id.password_input
        )
    }
    private val logInBtn: ProgressButton by lazy {
        requireView().findViewById(
            R.id.log_in_btn
        )
    }

    private val loginOrDivider: TextView by lazy {
        requireView().findViewById(
            R.id.login_or_divider
        )
    }

    private val signInApple: LinearLayout by lazy {
        requireView().findViewById(
            R.id.sign_in_apple
        )
    }

    private val signInAppleTv: TextView by lazy {
        requireView().findViewById(
            R.id.sign_in_apple_tv
        )
    }

    private val signInFacebook: LinearLayout by lazy {
        requireView().findViewById(
            R.id.sign_in_facebook
        )
    }

    private val signInFacebookTv: TextView by lazy {
        requireView().findViewById(
            R.id.sign_in_facebook_tv
        )
    }

    private val signInGoogle: LinearLayout by lazy {
        requireView().findViewById(
            R.id.sign_in_google
        )
    }

    private val signInGeoogleTv: TextView by lazy {
        requireView().findViewById(
            R.id.sign_in_geoogle_tv
        )
    }

    protected val forgotPasswordTv: TextView by lazy {
        requireView().findViewById(
            R.id.forgot_password_tv
        )
    }

    /**
     * Tapping "create one" opens the register screen. The span only receives taps because
     * dontHaveAccount gets LinkMovementMethod in onActivityCreated.
     */
    private val registerClickableSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            showFragActivity?.showFragment(RegisterFragment.newInstance())
        }
    }

    /**
     * Built on first read, which needs an attached fragment for getString. The result is the
     * "don't have account" text, two spaces, then the clickable "create one" text linked to
     * registerClickableSpan.
     */
    private val haveAccountStringBuilder: SpannableStringBuilder by lazy {
        val spannableStringBuilder = SpannableStringBuilder("")
        spannableStringBuilder.append(getString(R.string.ow_log_in_dont_have_account))
        spannableStringBuilder.append("  ")
        val wellarexTxt: String = getString(R.string.ow_log_in_create_one)
        spannableStringBuilder.addClickableText(
                wellarexTxt,
                registerClickableSpan,
                0, getLinkTextColor()
        )
        spannableStringBuilder
    }

    /**
     * Copy of the view model's validity LiveData, written only by the observer in initObservers.
     * It stays false until that LiveData emits, so early taps show field errors instead of logging
     * in.
     */
    private var isValidForm = false
    /**
     * Read again from the view model on each access, so a login request carries the email and
     * password that are current at tap time.
     */
    private val loginRegisterBody: LoginRegisterBody get() = loginFragmentViewModel.getRegisterBody()

    override fun initViewModel() {
        super.initViewModel()
        loginFragmentViewModel = ViewModelProvider(this)[LoginFragmentViewModel::class]
    }

    private val loginClickListener = object : DebouncedOnClickListener() {
        // A valid form starts a request. Otherwise the button marks each field whose own check
        // fails. For example, a good email and an empty password flags only the password field.
        override fun onDebouncedClick(v: View?) {
            if (isValidForm) {
                eventBus.send(LoginEvent.Login())
                OWAnalyticsHelper.type = Type.Email()
                logInBtn.setProgress(true)
                // Each accepted tap builds a new LiveData and a new observer. The observer is tied
                // to viewLifecycleOwner, so it stops when the view is destroyed.
                val loginRegisterLiveData = loginRegisterViewModel.startLogIn(loginRegisterBody)
                // Progress is switched off on every emission, success or failure, before the
                // result is handled.
                loginRegisterLiveData.observe(viewLifecycleOwner) { result ->
                    logInBtn.setProgress(false)
                    when (result) {
                        is Result.Success -> {
                            result.get()
                            onLoginSuccess()
                        }
                        is Result.Failure -> {
                            // An unverified email is not shown as an error. Instead the user is
                            // sent to the thanks screen. Any other failure shows its errorMessage
                            // in a toast.
                            when (result.error) {
                                is EmailNotVerifiedException -> {
                                    showFragActivity?.showFragment(ThanksRegisterFragment.newInstance())
                                }
                                else -> {
                                    NypToast.showToast(
                                        requireContext(),
                                        result.error.errorMessage
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                emailInput.showError(!loginFragmentViewModel.isValidEmail())
                passwordInput.showError(!loginFragmentViewModel.isValidPassword())
            }
        }
    }

    /**
     * Open so a subclass can replace what happens after an email login succeeds. By default the
     * host activity is closed.
     */
    open val onLoginSuccess: () -> Unit = {
        requireActivity().finish()
    }

    private val resetPasswordSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            showFragActivity?.showFragment(ResetPasswordFragment.newInstance())
        }
    }

    /**
     * Built the same way as haveAccountStringBuilder: the "forgot" text, one space, then the
     * clickable "reset password" text linked to resetPasswordSpan.
     */
    private val forgotPasswordStringBuilder: SpannableStringBuilder by lazy {
        val spannableStringBuilder = SpannableStringBuilder("")
        spannableStringBuilder.append(getString(R.string.ow_log_in_forgot_reset))
        spannableStringBuilder.append(" ")
        val wellarexTxt: String = getString(R.string.ow_log_in_reset_pass)
        spannableStringBuilder.addClickableText(
                wellarexTxt,
                resetPasswordSpan,
                0, getLinkTextColor()
        )
        spannableStringBuilder
    }

    /**
     * Each field gets two watchers. The first stores the text in the view model. The second, added
     * later, runs the validity check on that stored text and shows or clears the field's error.
     */
    override fun initTextChangedListeners() {
        emailInput.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    loginFragmentViewModel.email = s.toString()
                }
            }
        )

        passwordInput.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    loginFragmentViewModel.setPassword(s.toString())
                }
            }
        )

        // Must be added after the email-storing watcher above. TextView calls its watchers in the
        // order they were added, so this check sees the new text and not the previous value.
        emailInput.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    emailInput.showError(!loginFragmentViewModel.isValidEmail())
                }
            }
        )

        passwordInput.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    passwordInput.showError(!loginFragmentViewModel.isValidPassword())
                }
            }
        )

        // Asks the system autofill service for suggestions each time the email field gains focus,
        // not only when the user opens autofill.
        emailInput.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireContext().getSystemService(AutofillManager::class.java).requestAutofill(v)
            }
        }
    }

    /**
     * Pairs each text view with a typeface name for the base class. The login button's label uses
     * a fixed name, while every other entry comes from typefaceUtil.
     */
    override fun getTextViewList(): List<Pair<TextView,String>> {
        return listOf(
            logInTxt to typefaceUtil.typefaceNames.customizeNotificationTitle,
            dontHaveAccount to typefaceUtil.typefaceNames.customizeNotificationTitle,
            emailInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            passwordInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            logInBtn.textView to "FuturaPT-Medium",
            loginOrDivider to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInAppleTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInFacebookTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInGeoogleTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            forgotPasswordTv to typefaceUtil.typefaceNames.customizeNotificationTitle
        )
    }


    /**
     * Uses LoginFragment's class and not the runtime class, so subclasses report the same screen
     * name unless they override this.
     */
    override fun getScreenName(): String = LoginFragment::class.java.simpleName

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LinkMovementMethod is what passes taps to the ClickableSpans. Without it the "create
        // one" and "reset password" text would not respond.
        dontHaveAccount.apply {
            movementMethod = LinkMovementMethod.getInstance()
            this.text = haveAccountStringBuilder
        }

        forgotPasswordTv.apply {
            movementMethod = LinkMovementMethod.getInstance()
            this.text = forgotPasswordStringBuilder
        }

    }

    /**
     * Each SSO button sets the analytics type and then sends the login-start and login events
     * before starting its flow. The email button sends only LoginEvent.Login, and only after the
     * form passes.
     */
    override fun initClickListeners() {
        logInBtn.setOnClickListener(loginClickListener)
        signInApple.setOnClickListener {
            OWAnalyticsHelper.type = Type.Apple()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            eventBus.send(LoginEvent.Login())
            startAppleSSOLogin()
        }

        signInFacebook.setOnClickListener {
            OWAnalyticsHelper.type = Type.Facebook()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            eventBus.send(LoginEvent.Login())
            startFacebookSSOLogin()
        }

        signInGoogle.setOnClickListener {
            OWAnalyticsHelper.type = Type.Google()
            eventBus.send(OWAnalyticsHelper.loginStartEvent)
            eventBus.send(LoginEvent.Login())
            startGoogleSSOLogin()
        }
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so the copy in isValidForm stops updating once the view is
        // destroyed.
        loginFragmentViewModel.isValidForm().observe(viewLifecycleOwner) { isValidForm ->
            this.isValidForm = isValidForm
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hints tell the autofill service which stored values belong in each field. The focus
        // listener in initTextChangedListeners uses them when it requests autofill.
        emailInput.editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        passwordInput.editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
    }

    /**
     * Supplies the layout that the base class inflates. Every R.id lookup above must exist in it.
     */
    override fun getLayoutId() = R.layout.ow_login_fragment

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
