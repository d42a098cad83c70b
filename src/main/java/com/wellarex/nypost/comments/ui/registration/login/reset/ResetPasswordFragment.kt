/*
 * Shows a password-reset screen where the user types an email, which is copied into
 * ResetPasswordViewModel and checked on every edit to toggle an inline error. Pressing send either
 * shows that error and stops, or asks loginRegisterViewModel to start a reset, then opens
 * CheckEmailFragment on success or toasts the error on failure. A membership flag stored in the
 * arguments picks the layout, the link colour and which login screen the return link opens. The
 * view model must be assigned in initViewModel before the watchers, observers or click handler
 * touch it.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.ui.login.ChangeScreenFrag
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.addClickableText

class ResetPasswordFragment : AbsFragment() {

    /**
     * Each lazy lookup calls requireView on first access, so these must not be read before the
     * view exists; after that the found view is cached for this fragment instance.
     */
    private val resetPasswordText by lazy { requireView().findViewById<TextView>(R.id.reset_password_text) }
    private val enterEmailTxt by lazy { requireView().findViewById<TextView>(R.id.enter_email_txt) }
    private val emailInput by lazy { requireView().findViewById<InputEditText>(R.id.email_input) }
    private val sendLinkBtn by lazy { requireView().findViewById<ProgressButton>(R.id.send_link_btn) }
    private val returnLogIn by lazy { requireView().findViewById<TextView>(R.id.return_log_in) }

    /**
     * Set in initViewModel; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resetPasswordViewModel: ResetPasswordViewModel
    /**
     * Holds the latest value from the view model's isValidForm LiveData; it stays false until the
     * first emission, so sends are blocked until then.
     */
    private var isValidForm : Boolean = false

    companion object {

        private const val ARG_IS_MEMBERSHIP = "ARG_IS_MEMBERSHIP"

        /**
         * The flag goes into arguments so it survives fragment re-creation; isMembership reads it
         * back.
         */
        fun newInstance(isMembership: Boolean = false): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = bundleOf(
                    ARG_IS_MEMBERSHIP to isMembership
                )
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        resetPasswordViewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
    }

    /**
     * Opens SportsPlusLoginFragment in the membership flow and LoginFragment otherwise; nothing
     * happens if showFragActivity is null.
     */
    private val backToLoginClickSpan = object : NYPClickableSpan() {
        override fun onClick(view: View) {
            view.invalidate()

            val loginFragment = if(isMembership()) SportsPlusLoginFragment.newInstance() else LoginFragment.newInstance()
            showFragActivity?.showFragment(
                loginFragment)
        }
    }

    /**
     * Membership screens use the newskit colorPrimary, and all others use redNYP.
     */
    override fun getLinkTextColor() : Int{
        return when {
            isMembership() -> ContextCompat.getColor(requireContext(), com.sylavel.newskit.R.color.colorPrimary)
            else -> ContextCompat.getColor(requireContext(), R.color.redNYP)
        }
    }

    /**
     * Built lazily on first read in onActivityCreated, when getString and requireContext can
     * succeed; starting from an empty builder, the whole return-to-login string carries the click
     * span.
     */
    private val backToLoginStringBuilder by lazy {
        val spannable = SpannableStringBuilder("")

        spannable.addClickableText(
            getString(R.string.ow_reset_pass_return_to_log_in),
            backToLoginClickSpan,
            0,
        getLinkTextColor()
        )
        spannable
    }


    /**
     * An invalid form only refreshes the email error and sends no request; a valid one puts the
     * button into progress and starts the reset.
     */
    private val sendLinkClickListener = View.OnClickListener {
        if(!isValidForm) {
            emailInput.showError(!resetPasswordViewModel.isValidEmail())
            return@OnClickListener
        }

        sendLinkBtn.setProgress(true)
        // The result is observed with viewLifecycleOwner, so it is not delivered once the view is
        // destroyed; progress is cleared on both outcomes before branching.
        loginRegisterViewModel.startPasswordReset(emailInput.editText.text.toString())
            .observe(viewLifecycleOwner) { result ->
                sendLinkBtn.setProgress(false)

                when (result) {
                    is Result.Success -> {
                        result.value
                        // Passes the membership flag on so the next screen keeps the same variant.
                        showFragActivity?.showFragment(CheckEmailFragment.newInstance(isMembership()))
                    }
                    is Result.Failure -> {
                        result.error
                    }
                }

                when (result) {
                    is Result.Success -> {
                        result.value
                    }
                    is Result.Failure -> {
                        val error = result.error

                        // Failures surface only as a toast of the error's message; the user stays
                        // on this screen to retry.
                        NypToast.showToast(requireContext(), error.errorMessage)
                    }
                }
            }
    }

    override fun initTextChangedListeners() {
        //  These two listener had to be in 2 different objects
        //  because the View.afterTextChanged are going to be executed
        //  in order and the viewModel validation need to be updated first
        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetPasswordViewModel.email = s.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        emailInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //  Display error if the email is not valid
                emailInput.showError(!resetPasswordViewModel.isValidEmail())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Falls back to false when there are no arguments or the key is absent.
     */
    private fun isMembership() : Boolean = arguments?.getBoolean(ARG_IS_MEMBERSHIP, false) ?: false

    /**
     * Membership uses the no-dark layout variant.
     */
    override fun getLayoutId() = when{
        isMembership() -> R.layout.ow_reset_pass_fragment_no_dark
        else -> R.layout.ow_reset_pass_fragment
    }

    /**
     * Pairs each text view with a typeface name, with the button text fixed to FuturaPT-Medium; it
     * reads the lazy views, so it only works once the view exists.
     */
    override fun getTextViewList(): List<Pair<TextView, String>> = listOf<Pair<TextView, String>>(
        resetPasswordText to typefaceUtil.typefaceNames.customizeNotificationTitle,
        enterEmailTxt to typefaceUtil.typefaceNames.customizeNotificationContent,
        emailInput.editText to typefaceUtil.typefaceNames.customizeNotificationContent,
        sendLinkBtn.textView to "FuturaPT-Medium",
        returnLogIn to typefaceUtil.typefaceNames.customizeNotificationTitle
    )

    override fun getScreenName(): String {
        return ResetPasswordFragment::class.java.simpleName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without LinkMovementMethod the clickable span in returnLogIn would not receive taps.
        returnLogIn.movementMethod = LinkMovementMethod.getInstance()
        returnLogIn.text = backToLoginStringBuilder

        // The enter-email string is rendered as HTML in the content typeface.
        typefaceUtil.applyTypefacedHTMLText(
            enterEmailTxt, getString(R.string.ow_reset_pass_enter_email_nyp),
            typefaceUtil.typefaceNames.customizeNotificationContent
        )
    }

    override fun initClickListeners() {
        sendLinkBtn.setOnClickListener(sendLinkClickListener)
    }

    override fun initObservers() {
        // Caching the validity lets the click listener check it synchronously instead of waiting
        // for an emission.
        resetPasswordViewModel.isValidForm().observe(viewLifecycleOwner){
            isValidForm = it
        }
    }
}
