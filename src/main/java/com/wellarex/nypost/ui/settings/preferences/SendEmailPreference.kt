/*
 * Settings row that opens a support e-mail when clicked through the ClickableByCodePreference
 * hook. Address and subject come from the SendEmailPreference XML attributes, which processAttrs
 * reads during construction. A click needs both; it then sends two analytics events on the
 * injected event bus before SettingsHelper composes the mail with the injected network helper.
 * Every constructor injects before reading attributes.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.news.screens.events.EventBus
import com.sylavel.newskit.util.Network
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.SettingsEvent
import com.wellarex.nypost.ui.settings.SettingsHelper

import javax.inject.Inject

class SendEmailPreference : ClickableByCodePreference {

    private var mailTo: String? = null
    private var subject: String? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var network: Network

    constructor(context: Context) : super(context) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        // Only constructors given an AttributeSet configure the mail; one built from a Context
        // alone keeps both fields null and ignores clicks.
        processAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        processAttrs(attrs)
    }

    @SuppressLint("Recycle")
    override fun processAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.SendEmailPreference, 0, 0)
        try {
            // Indexes 0 and 1 follow the styleable's attribute order; getString yields null for an
            // attribute the XML omits.
            mailTo = typedArray.getString(0)
            subject = typedArray.getString(1)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onCustomClick() {
        // Local copies let the mutable properties be smart-cast to non-null; if either is missing
        // the click does nothing.
        val mailTo = mailTo
        val subject = subject
        if (mailTo != null && subject != null) sendEmail(mailTo, subject)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val textView = holder.findViewById(R.id.pref_title_tv) as? TextView
        textView?.text = title.toString()
    }

    private fun sendEmail(mailTo: String, subject: String) {
        sendEmailTapEvent()

        // The cast requires that this preference's context is an Activity.
        SettingsHelper.sendSupportEmail(mailTo, subject, network, context as Activity)
    }

    private fun sendEmailTapEvent() {
        val tapEvent = AnalyticEvent("Email Support", "Tap", null, null)
        eventBus.send(tapEvent)

        val settingsEvent = SettingsEvent("email-support")
        eventBus.send(settingsEvent)
    }
}
