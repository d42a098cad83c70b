/*
 * Shows a sign-up form with email registration and three single sign-on buttons. Every field edit
 * is copied into RegisterFragmentViewModel and the field is then re-checked. The view model's
 * form-validity LiveData is copied into isValidForm. The debounced register button reads that flag
 * before calling loginRegisterViewModel.startRegister with the body the view model builds. Success
 * shows ThanksRegisterFragment and failure shows a toast. Two span-built texts link to
 * LoginFragment and to web pages for the terms and privacy, and all views are found lazily through
 * requireView.
 */
package com.wellarex.nypost.comments.ui.registration.register

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import br.com.golmobile.nypost.R
import com.github.kittinunf.result.Result
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.analytics.Type
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.events.LoginEvent
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.ui.webview.NYPWebViewActivity
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.addClickableText

class RegisterFragment : AbsFragment() {
    /**
     * Each lookup runs once, on first access, through requireView(), so touching a view before the
     * fragment has one throws IllegalStateException. The found view is then cached for the life of
     * this fragment instance.
     */
    private val createAccountTxt: TextView by lazy { requireView().findViewById(R.id.create_account_txt) }
    private val accountCreatedTxt: TextView by lazy { requireView().findViewById(R.id.account_created_txt) }
    private val firstNameInput: InputEditText by lazy { requireView().findViewById(R.id.first_name_input) }
    private val lastNameInput: InputEditText by lazy { requireView().findViewById(R.id.last_name_input) }
    private val emailInput: InputEditText by lazy { requireView().findViewById(R.id.email_input) }
    private val passwordInput: PasswordEditText by lazy { requireView().findViewById(R.id.password_input) }
    private val registerBtn: ProgressButton by lazy { requireView().findViewById(R.id.register_btn) }
    private val loginOrDivider: TextView by lazy { requireView().findViewById(R.id.login_or_divider) }
    private val signInApple: LinearLayout by lazy { requireView().findViewById(R.id.sign_in_apple) }
    private val signInAppleTv: TextView by lazy { requireView().findViewById(R.id.sign_in_apple_tv) }
    private val signInFacebook: LinearLayout by lazy { requireView().findViewById(R.id.sign_in_facebook) }
    private val signInFacebookTv: TextView by lazy { requireView().findViewById(R.id.sign_in_facebook_tv) }
    private val signInGoogle: LinearLayout by lazy { requireView().findViewById(R.id.sign_in_google) }
    private val signInGeoogleTv: TextView by lazy { requireView().findViewById(R.id.sign_in_geoogle_tv) }
    private val tosPrivacyTv: TextView by lazy { requireView().findViewById(R.id.tos_privacy_tv) }

    /**
     * Assigned in initViewModel; every listener, observer and the loginRegisterBody getter read
     * it, so initViewModel must have run before any of them.
     */
    private lateinit var registerFragmentViewModel: RegisterFragmentViewModel


    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes the view model to this fragment, so typed values survive
        // a configuration change while the fragment's ViewModelStore lives.
        registerFragmentViewModel = ViewModelProvider(this).get(
            RegisterFragmentViewModel::class.java
        )
    }

    /**
     * A getter rather than a stored value, so each read asks the view model again and a register
     * click sends the fields as they are at that moment.
     */
    private val loginRegisterBody: LoginRegisterBody
        get() = registerFragmentViewModel.getRegisterBody()

    override fun getLayoutId(): Int =
        R.layout.ow_register_fragment


    /**
     * Each field gets two watchers: the first four store the text and the last four re-check it.
     */
    override fun initTextChangedListeners() {
        firstNameInput.editText.doAfterTextChanged {
            registerFragmentViewModel.setFirstName(it.toString())
        }

        lastNameInput.editText.doAfterTextChanged {
            registerFragmentViewModel.setLastName(it.toString())
        }

        emailInput.editText.doAfterTextChanged {
            // Email is written through a property, while the other three fields go through setter
            // methods.
            registerFragmentViewModel.email = it.toString()
        }
        passwordInput.editText.doAfterTextChanged {
            registerFragmentViewModel.setPassword(it.toString())
        }
        // doAfterTextChanged adds a new watcher, and watchers are called in the order they were
        // added. That order lets this check see the value stored above; swapping the blocks would
        // validate the previous text.
        firstNameInput.editText.doAfterTextChanged {
            firstNameInput.showError(!registerFragmentViewModel.isFistNameValid())
        }

        lastNameInput.editText.doAfterTextChanged {
            lastNameInput.showError(!registerFragmentViewModel.isLastNameValid())
        }

        emailInput.editText.doAfterTextChanged {
            emailInput.showError(!registerFragmentViewModel.isValidEmail())
        }
        passwordInput.editText.doAfterTextChanged {
            passwordInput.showError(!registerFragmentViewModel.isValidPassword())
        }
    }


    /**
     * Pairs each text view with a typeface name for the base class to apply; only the register
     * button uses a fixed name instead of typefaceNames.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> =
        listOf(
            createAccountTxt to typefaceUtil.typefaceNames.customizeNotificationTitle,
            accountCreatedTxt to typefaceUtil.typefaceNames.customizeNotificationTitle,
            firstNameInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            lastNameInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            emailInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            passwordInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
            registerBtn.textView to "FuturaPT-Medium",
            loginOrDivider to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInAppleTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInFacebookTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            signInGeoogleTv to typefaceUtil.typefaceNames.customizeNotificationTitle,
            tosPrivacyTv to typefaceUtil.typefaceNames.customizeNotificationTitle
        )


    /**
     * The screen name is the bare class name, "RegisterFragment".
     */
    override fun getScreenName(): String =
        RegisterFragment::class.java.simpleName

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LinkMovementMethod makes taps reach the ClickableSpans; without it the link text is
        // drawn but does nothing.
        accountCreatedTxt.movementMethod = LinkMovementMethod.getInstance()
        accountCreatedTxt.text = haveAccountStringBuilder
        tosPrivacyTv.movementMethod = LinkMovementMethod.getInstance()
        tosPrivacyTv.text = tosAndPrivacy
        // Puts the cursor in the first field when the form opens.
        firstNameInput.editText.requestFocus()
    }

    override fun initClickListeners() {
        registerBtn.setOnClickListener(registerClickListener)

        // The three single sign-on buttons run the same sequence: set the analytics type, send
        // registerStartEvent, send LoginEvent.Register, then start that provider's flow. Only the
        // type and the start method differ between them.
        signInApple.setOnClickListener {
            OWAnalyticsHelper.type = Type.Apple()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            eventBus.send(LoginEvent.Register())
            startAppleSSOLogin()
        }

        signInFacebook.setOnClickListener {
            OWAnalyticsHelper.type = Type.Facebook()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            eventBus.send(LoginEvent.Register())
            startFacebookSSOLogin()
        }

        signInGoogle.setOnClickListener {
            OWAnalyticsHelper.type = Type.Google()
            eventBus.send(OWAnalyticsHelper.registerStartEvent)
            eventBus.send(LoginEvent.Register())
            startGoogleSSOLogin()
        }
    }

    /**
     * Swaps in LoginFragment. If showFragActivity is null, the safe call skips navigation and the
     * tap only redraws the widget.
     */
    private val loginClickableSpan: NYPClickableSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            showFragActivity?.showFragment(LoginFragment.newInstance())
        }
    }

    /**
     * Builds the prompt text, two spaces, then a coloured clickable log-in link. It is lazy so
     * getString runs only once the fragment has a context, on first use in onActivityCreated.
     */
    private val haveAccountStringBuilder: SpannableStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_register_already_have_an_account))
            append("  ")
            addClickableText(
                text = getString(R.string.ow_register_log_in),
                span = loginClickableSpan,
                color = getLinkTextColor()
            )
        }
    }

    /**
     * Opens the terms URL from string resources in NYPWebViewActivity.
     */
    private val tosClickableSpan: NYPClickableSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val intent: Intent =
                NYPWebViewActivity.getIntent(requireActivity(), getString(R.string.nyp_appterms_url))
            startActivity(intent)
        }
    }

    /**
     * Same as the terms span, but with the privacy URL resource.
     */
    private val privacyClickableSpan: NYPClickableSpan = object : NYPClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            val intent: Intent =
                NYPWebViewActivity.getIntent(requireActivity(), getString(R.string.nyp_appprivacy_url))
            startActivity(intent)
        }
    }

    /**
     * The result reads: the prompt, a space, the terms link, " & ", then the privacy link. Each
     * link uses getLinkTextColor().
     */
    private val tosAndPrivacy: SpannableStringBuilder by lazy {
        SpannableStringBuilder("").apply {
            append(getString(R.string.ow_register_tos_privacy))
            append(" ")
            addClickableText(
                text = getString(R.string.ow_register_tos_text),
                span = tosClickableSpan,
                color = getLinkTextColor()
            )
            append(" & ")
            addClickableText(
                text = getString(R.string.ow_register_privacy_text),
                span = privacyClickableSpan,
                color = getLinkTextColor()
            )
        }
    }

    /**
     * Debounced, so rapid repeat taps do not start several registrations.
     */
    private val registerClickListener: DebouncedOnClickListener =
        object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // isValidForm only holds the last value the LiveData sent and starts false. Until
                // the observer fires, a tap shows field errors instead of registering.
                if (isValidForm) {
                    // The spinner stays on until the observed result arrives and turns it off.
                    registerBtn.setProgress(true)
                    eventBus.send(LoginEvent.Register())
                    OWAnalyticsHelper.type = Type.Email()
                    // Observing with viewLifecycleOwner stops the callback once the view is
                    // destroyed.
                    loginRegisterViewModel.startRegister(loginRegisterBody).observe(viewLifecycleOwner
                    ) {
                        registerBtn.setProgress(false)
                        // The two when blocks split the result. This one acts only on Success and
                        // the next only on Failure; the other branches just evaluate a value and
                        // do nothing.
                        when (it) {
                            is Result.Success -> it.value.let {
                                showFragActivity?.showFragment(
                                    ThanksRegisterFragment.newInstance()
                                )
                            }
                            is Result.Failure -> it.error
                        }

                        when (it) {
                            is Result.Success -> it.value
                            is Result.Failure -> it.error.let {
                                // Shows the failure's errorMessage as a toast.
                                NypToast.showToast(requireContext(), it.errorMessage)
                            }
                        }
                    }
                } else {
                    // Runs the same checks as the text watchers, so untouched fields, which never
                    // fired a watcher, are flagged as well.
                    firstNameInput.showError(!registerFragmentViewModel.isFistNameValid())
                    lastNameInput.showError(!registerFragmentViewModel.isLastNameValid())
                    emailInput.showError(!registerFragmentViewModel.isValidEmail())
                    passwordInput.showError(!registerFragmentViewModel.isValidPassword())
                }
            }
        }

    override fun initObservers() {
        // Mirrors the view model's overall validity into isValidForm for the click listener to
        // read.
        registerFragmentViewModel.isValidForm().observe(viewLifecycleOwner) {
            isValidForm = it
        }
    }

    private var isValidForm = false

    companion object {
        /**
         * Takes no arguments, so the new fragment starts with an empty form.
         */
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }
}
