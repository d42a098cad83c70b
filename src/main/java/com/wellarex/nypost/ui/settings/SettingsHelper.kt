/*
 * Groups settings-screen helpers: opening a URL in NYPWebViewActivity only when the device is
 * online, and composing a support email whose body is a diagnostic report. The report combines
 * device and build fields, the connection type and extra log details from NypLogInformationHelper.
 * The StringBuilder newline extensions at the bottom join these parts.
 */
package com.wellarex.nypost.ui.settings

import android.app.Activity
import android.os.Build

import androidx.appcompat.app.AlertDialog

import br.com.golmobile.nypost.R

import com.sylavel.newskit.util.Network
import com.wellarex.nypost.ui.webview.NYPWebViewActivity
import com.wellarex.nypost.utils.DateTimeUtils
import com.wellarex.nypost.utils.EmailIntentBuilder
import com.wellarex.nypost.utils.NypLogInformationHelper

import java.util.Date
import java.util.Locale

abstract class SettingsHelper {

    companion object {
        fun launchUrlPreferenceOnActivity(
            activity: Activity,
            url: String,
            network: Network,
            showToolbar: Boolean = true,
            titleColorRes: Int? = null,
            toolbarBackground: Int? = null,
            toolbarTitle: Int? = null,
            isWithMargins: Boolean = false
        ) : Boolean {
            // Returns true when the web view was started. When offline, it shows a cancelable
            // dialog with a plain OK button and returns false, so callers can tell that the URL
            // was not opened.
            return if (network.isOnline) {
                activity.startActivity(
                    NYPWebViewActivity.getIntent(
                        activity,
                        url,
                        showToolbar,
                        titleColorRes,
                        toolbarBackground,
                        toolbarTitle,
                        isWithMargins
                    )
                )
                true
            } else {
                AlertDialog.Builder(activity)
                    .apply {
                        setCancelable(true)
                        setTitle(R.string.internet_connetion_requiered)
                        setPositiveButton("OK", null)
                        create()
                        show()
                    }
                false
            }
        }

        /**
         * A null or empty value adds nothing, and the call then yields null. Otherwise the value
         * gets two newlines before it and one after, so "abc" appends "\n\nabc\n".
         */
        fun StringBuilder.appendDiagnostic(value: String?) =
            value?.takeIf { it.isNotEmpty() }?.run {
                appendDoubleLn().append(this).append('\n')
            }

        private fun getAditionalInformation(activity: Activity): String {
            return buildString {
                val logInformationHelper =
                    NypLogInformationHelper
                appendDiagnostic(logInformationHelper.getLastPurchaseRecipt(activity))
                appendDiagnostic(logInformationHelper.getFailedDownloads())
                appendDiagnostic(logInformationHelper.getPromoCodeInfo(activity))
                // Failed downloads are cleared only after they have been read into the report, so
                // each email lists just the failures recorded since the previous one.
                logInformationHelper.clearFailedDownloads()
            }
        }

        /**
         * Each entry ends with a newline. The date is formatted with the device's default locale,
         * and the extra log section comes last.
         */
        private fun getDiagnosticInformation(network: Network, activity: Activity) =
            activity.run {
                StringBuilder()
                    .appendLn("The following information is for diagnostic purposes:")
                    .appendDoubleLn()
                    .appendLn("Date:   " + DateTimeUtils.getInstance(Locale.getDefault()).timeStampFormat(Date(System.currentTimeMillis())))
                    .appendLn("Device Brand: " + Build.BRAND)
                    .appendLn("Device Model: " + Build.MODEL)
                    .appendLn("Device Manufacturer: " + Build.MANUFACTURER)
                    .appendLn("App version: 4.14.3-Google")
                    .appendLn("Build number: 2012034449")
                    .appendLn("Android version: " + Build.VERSION.SDK_INT)
                    .appendLn("Internet connectivity: " + network.connectionType)
                    .appendLn(getAditionalInformation(activity))
            }.toString()

        /**
         * The diagnostic body is built on every call, before the email intent starts, so failed
         * downloads are cleared each time.
         */
        fun sendSupportEmail(
            mailTo: String,
            subject: String,
            network: Network,
            activity: Activity
        ) = EmailIntentBuilder
            .from(activity)
            .to(mailTo)
            .subject(subject)
            .body(getDiagnosticInformation(network, activity))
            .start()

    }
}

fun StringBuilder.appendLn(): StringBuilder = append('\n')

fun StringBuilder.appendDoubleLn(): StringBuilder = appendLn().appendLn()

/**
 * A null value appends the text "null", as StringBuilder.append does, before the newline.
 */
fun StringBuilder.appendLn(value: String?): StringBuilder = append(value).appendLn()
