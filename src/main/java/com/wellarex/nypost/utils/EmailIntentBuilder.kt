/*
 * Collects recipients, subject and body in the builder's fields; build turns them into an
 * ACTION_SENDTO intent whose mailto URI comes from buildMailtoUri, and start builds and launches
 * it. Instances come only from the from factory.
 */
package com.wellarex.nypost.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds a mailto: intent (recipients, subject and body) and starts the user's e-mail app with it.
 */
class EmailIntentBuilder private constructor(private val context: Context) {

    /**
     * A LinkedHashSet keeps recipients in the order added and drops repeats of the same trimmed
     * address.
     */
    private val to = LinkedHashSet<String>()
    private var subject: String? = null
    private var body: String? = null

    fun to(address: String): EmailIntentBuilder = apply {
        require(address.isNotBlank() && !address.contains('\n')) { "Invalid e-mail address: $address" }
        to.add(address.trim())
    }

    fun subject(subject: String): EmailIntentBuilder = apply { this.subject = subject }

    fun body(body: String): EmailIntentBuilder = apply { this.body = body }

    fun build(): Intent = Intent(Intent.ACTION_SENDTO, buildMailtoUri())

    /**
     * Starts the e-mail app; false when no app on the device handles mailto: links.
     */
    fun start(): Boolean {
        val intent = build()
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun buildMailtoUri(): Uri {
        val query = listOfNotNull(
            subject?.let { "subject=" + Uri.encode(it) },
            body?.let { "body=" + Uri.encode(it) }
        ).joinToString("&")
        val recipients = to.joinToString(",") { Uri.encode(it, "@") }
        return Uri.parse("mailto:" + recipients + if (query.isEmpty()) "" else "?$query")
    }

    companion object {
        @JvmStatic
        fun from(context: Context): EmailIntentBuilder = EmailIntentBuilder(context)
    }
}
