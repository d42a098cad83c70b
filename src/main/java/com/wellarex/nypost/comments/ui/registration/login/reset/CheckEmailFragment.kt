/*
 * Shows the screen telling the user a password-reset email was sent, with a tappable resend link
 * and a tappable link back to login. One membership flag, stored in the arguments by newInstance,
 * chooses the layout, the link colour and which login fragment the back link opens. The views and
 * span builders are lazy and call requireView, so they are first touched in onActivityCreated,
 * after the view exists. Resending goes through the shared loginRegisterViewModel, and the result
 * is shown in a toast.
 */
package com.wellarex.nypost.comments.ui.registration.login.reset

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.api.BlaizeNetworkException
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.addClickableText

class CheckEmailFragment: AbsFragment() {

    /**
     * This screen does its wiring in onActivityCreated, so the base-class hooks are left empty.
     */
    override fun initClickListeners() {
    }

    override fun initObservers() {
    }

    override fun initTextChangedListeners() {
    }

    // ----------------------------------------------------------
    // region Public Block
    // ----------------------------------------------------------

    companion object {
        /**
         * Bundle key for the membership flag, written by newInstance and read by isMembership.
         */
        private const val ARG_IS_MEMBERSHIP = "ARG_IS_MEMBERSHIP"

        /**
         * The flag is passed through arguments so that it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(isMembership: Boolean = false) : CheckEmailFragment {
            val newFragment = CheckEmailFragment()
            newFragment.arguments = bundleOf(
                ARG_IS_MEMBERSHIP to isMembership
            )
            return newFragment
        }
    }

    // ----------------------------------------------------------
    // endregion Public Block
    // ----------------------------------------------------------

    // ----------------------------------------------------------
    // region Private Block
    // ----------------------------------------------------------

    private val checkEmailTxt: TextView by lazy { requireView().findViewById(R.id.check_email_txt) }
    /**
     * Each lookup is lazy and uses requireView, which throws if it is touched before the view is
     * created or after it is destroyed.
     */
    private val emailSentTxt: TextView by lazy { requireView().findViewById(R.id.email_sent_txt) }
    private val resentEmailTxt: TextView by lazy { requireView().findViewById(R.id.resent_email_txt) }
    private val returnLogIn: TextView by lazy { requireView().findViewById(R.id.return_log_in) }

    // region TextView Builders
    private val backToLoginStringBuilder by lazy {
        // The builder starts empty, so the whole text of the back link is the clickable span.
        val backToLoginSB = SpannableStringBuilder("")

        val text = getString(R.string.ow_reset_pass_return_to_log_in)
        // On tap, the user goes to the membership login or the regular login, matching the flow
        // they came from; if showFragActivity is null, nothing happens.
        backToLoginSB.addClickableText(text, action = {
            val loginFragment = if (isMembership()) SportsPlusLoginFragment.newInstance()
                                else LoginFragment.newInstance()
            showFragActivity?.showFragment(loginFragment)
        }, color = getLinkTextColor())
        backToLoginSB
    }

    private val resendEmailStrBuilder by lazy {
        // The final text is the prompt, two spaces, then a clickable resend label.
        val resendEmailSB = SpannableStringBuilder("")

        resendEmailSB.append(getString(R.string.ow_registration_didn_t_get_the_email))
        resendEmailSB.append("  ")
        val text = getString(R.string.ow_registration_resend_it)
        // Every tap starts a new reset request and adds a new observer tied to the view lifecycle,
        // so each tap shows its own toast.
        resendEmailSB.addClickableText(text, action = {
            loginRegisterViewModel.startPasswordReset().observe(viewLifecycleOwner) { result ->
                val message = when(result) {
                    is Result.Success   -> "Email resent"
                    is Result.Failure   -> (result.error as BlaizeNetworkException).errorMessage
                        ?: "There was an error sending the email"
                }
                NypToast.showToast(requireContext(), message)
            }
        }, color = getLinkTextColor())
        resendEmailSB
    }
    // endregion TextView Builders

    private fun isMembership() = arguments?.getBoolean(ARG_IS_MEMBERSHIP, false) ?: false

    override fun getScreenName(): String {
        return CheckEmailFragment::class.java.simpleName
    }

    /**
     * The membership flow uses the layout variant named no_dark.
     */
    override fun getLayoutId() = if (isMembership()) R.layout.ow_check_email_fragment_no_dark
                                    else R.layout.ow_check_email_fragment

    override fun getTextViewList() =
        listOf(
            checkEmailTxt to typefaceUtil.typefaceNames.customizeNotificationTitle,
            emailSentTxt to typefaceUtil.typefaceNames.customizeNotificationContent,
            resentEmailTxt to typefaceUtil.typefaceNames.customizeNotificationTitle,
            returnLogIn to typefaceUtil.typefaceNames.customizeNotificationTitle
        )

    /**
     * Membership links use the newskit primary colour; all others use redNYP.
     */
    override fun getLinkTextColor(): Int = if (isMembership()) ContextCompat.getColor(
        requireContext(), com.sylavel.newskit.R.color.colorPrimary
    )
    else ContextCompat.getColor(requireContext(), R.color.redNYP)

    // ----------------------------------------------------------
    // endregion Private Block
    // ----------------------------------------------------------

    // ----------------------------------------------------------
    // region Override Block
    // ----------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the link
        // text shows but does nothing.
        returnLogIn.movementMethod = LinkMovementMethod.getInstance()
        // The lazy span builder is first read here, once the view and context are available.
        returnLogIn.text = backToLoginStringBuilder

        resentEmailTxt.movementMethod = LinkMovementMethod.getInstance()
        resentEmailTxt.text = resendEmailStrBuilder
    }

    // ----------------------------------------------------------
    // endregion Override Block
    // ----------------------------------------------------------

}
