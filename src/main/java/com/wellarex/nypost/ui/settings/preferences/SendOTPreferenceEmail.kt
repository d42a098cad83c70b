/*
 * Settings row that, on click, opens an e-mail whose body reports a consent status for each SdkId
 * entry. Address and subject are read from the same SendEmailPreference attributes as the plain
 * support-mail row, and a click with either missing does nothing. On click, getOTConsentStatus
 * asks the injected OneTrustHelper for each entry's status, and EmailIntentBuilder starts the mail
 * with that text as its body.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper
import com.wellarex.nypost.ui.settings.consent.SdkId
import com.wellarex.nypost.utils.EmailIntentBuilder

import javax.inject.Inject

class SendOTPreferenceEmail : ClickableByCodePreference {

    private var mailTo: String? = null
    private var subject: String? = null

    @Inject
    internal lateinit var oneTrustHelper: OneTrustHelper

    /**
     * Injection only happens when the application object is NYPostApp; oneTrustHelper is first
     * read on click, so it must have been injected by then.
     */
    constructor(context: Context) : super(context) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        processAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        processAttrs(attrs)
    }

    @SuppressLint("Recycle")
    override fun processAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.SendEmailPreference, 0, 0)
        try {
            mailTo = typedArray.getString(0)
            subject = typedArray.getString(1)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onCustomClick() {
        val mailTo = mailTo
        val subject = subject
        if (mailTo != null && subject != null) sendEmail(mailTo, subject)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val textView = holder.findViewById(R.id.pref_title_tv) as? TextView
        textView?.text = title.toString()
    }

    // Builds the e-mail body listing the OneTrust consent status of every known SDK
    private fun getOTConsentStatus(): String = buildString {
        appendLn("Consent Status:")
        appendLn()
        appendLn(" 1 = Consent Given")
        appendLn(" 0 = Consent Not Given")
        appendLn("-1 = Consent has not been collected")
        appendLn()
        // One line per SdkId entry in declaration order, read against the legend above; an entry
        // whose status is 0 yields "<name> = 0".
        SdkId.entries.forEach {
            appendLn("${it.name} = ${oneTrustHelper.getConsentStatusForSDKId(it.sdkId)}")
        }
    }

    /**
     * The consent text is built at click time, so it shows the status at the moment the mail is
     * opened.
     */
    private fun sendEmail(mailTo: String, subject: String) {
        EmailIntentBuilder.from(context)
            .to(mailTo)
            .subject(subject)
            .body(getOTConsentStatus())
            .start()
    }

    /**
     * These helpers always end a line with '\n', whatever the platform line separator is.
     */
    private fun StringBuilder.appendLn() : StringBuilder = this.append('\n')
    private fun StringBuilder.appendLn(value: String) : StringBuilder = this
        .append(value)
        .appendLn()
}
