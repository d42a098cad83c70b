/*
 * Shows the post-registration screen asking the user to verify their email. Once the view exists,
 * it appends a clickable resend link after the "didn't get the email" text. Tapping the link asks
 * the shared login/register view model to resend verification and toasts the outcome. The base
 * fragment supplies the layout, screen name and the typeface mapping for the four text views.
 */
package com.wellarex.nypost.comments.ui.registration.register

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.github.kittinunf.result.Result
import com.wellarex.nypost.comments.ui.registration.AbsFragment
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.addClickableText

class ThanksRegisterFragment : AbsFragment()
{
    companion object
    {
        fun newInstance(): ThanksRegisterFragment = ThanksRegisterFragment()
    }

    /**
     * Each lazy lookup calls requireView(), so touching these before the view is created throws;
     * afterwards the view found on first access stays cached.
     */
    private val thanksForRegistering by lazy { requireView().findViewById<TextView>(R.id.thanks_for_registering) }
    private val justOneMoreStep by lazy { requireView().findViewById<TextView>(R.id.just_one_more_step) }
    private val verifyRegistrationTxt by lazy { requireView().findViewById<TextView>(R.id.verify_registration_txt) }
    private val didntGetEmailTxt by lazy { requireView().findViewById<TextView>(R.id.didnt_get_email_txt) }

    override fun getScreenName(): String = ThanksRegisterFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.ow_register_thanks_fragment

    override fun initClickListeners() {}

    override fun initObservers() { }

    override fun initTextChangedListeners() {}

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // set "resend it" clickable text
        val builder = SpannableStringBuilder("")
        builder.append(getString(R.string.ow_registration_didn_t_get_the_email))
        builder.append("  ")
        val resendText = getString(R.string.ow_registration_resend_it)
        builder.addClickableText(resendText, loginClickableSpan, color = getLinkTextColor())
        didntGetEmailTxt.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    override fun getTextViewList(): List<Pair<TextView, String>>
    {
        // Both headings and the resend line share the title typeface, while the verification
        // message uses the content typeface.
        return listOf(
            thanksForRegistering to typefaceUtil.typefaceNames.customizeNotificationTitle,
            justOneMoreStep to typefaceUtil.typefaceNames.customizeNotificationTitle,
            verifyRegistrationTxt to typefaceUtil.typefaceNames.customizeNotificationContent,
            didntGetEmailTxt to typefaceUtil.typefaceNames.customizeNotificationTitle
        )
    }

    /**
     * Although it appears later in the source, this property initializer runs at construction, so
     * the span already exists when onActivityCreated attaches it.
     */
    private val loginClickableSpan = object : NYPClickableSpan()
    {
        override fun onClick(widget: View)
        {
            widget.invalidate()

            // Every tap adds a new observer tied to the view lifecycle, so repeated taps each
            // produce their own toast.
            loginRegisterViewModel.resendEmailVerification().observe(viewLifecycleOwner){
                val message = when(it){
                    is Result.Success -> { "Email resent" }
                    is Result.Failure -> { "There was an error sending the email" }
                }
                NypToast.showToast(requireContext(), message)
            }
        }
    }
}
