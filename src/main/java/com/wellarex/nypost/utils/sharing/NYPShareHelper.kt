/*
 * Builds the share chooser for an article link and tags shared URLs with UTM query parameters.
 * getBottomSheetChooserBuilder configures a bottom sheet that leaves out a fixed list of packages,
 * adds a copy-to-clipboard entry, and works out a subject and a message for each chosen target.
 * Each time the message step runs, it calls appendUTMParams with the target's lowercased app label
 * as the source and posts a ShareConfirmationEvent. isSmsPackage lets both the subject step and
 * the message step treat the default SMS app differently.
 */
package com.wellarex.nypost.utils.sharing

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Telephony
import androidx.fragment.app.FragmentManager
import br.com.golmobile.nypost.R
import com.jboxx.sharebottomsheetdialog.ShareBottomSheetDialog
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ShareConfirmationEvent
import com.wellarex.nypost.ui.CopyToClipboardActivity
import java.util.Locale

fun String.appendUTMParams(
    source: String,
    campaign: String,
    medium: String? = null
): String {
    // If parsing throws, the result is an empty string. Otherwise the URL is rebuilt from its
    // scheme, authority, path segments and query names, each name re-added with the value
    // getQueryParameter returns, and the UTM pairs follow. Example: path /a with query x=1 and
    // medium "social" ends as /a?x=1&utm_source=…&utm_campaign=…&utm_medium=social.
    return kotlin.runCatching { Uri.parse(this) }.getOrNull()?.let { uri ->
        with(Uri.Builder()) {
            scheme(uri.scheme)
            encodedAuthority(uri.encodedAuthority)
            uri.pathSegments.forEach {
                appendPath(it)
            }
            uri.queryParameterNames?.forEach {
                appendQueryParameter(it, uri.getQueryParameter(it))
            }
            appendQueryParameter("utm_source", source)
            appendQueryParameter("utm_campaign", campaign)
            medium?.let {
                appendQueryParameter("utm_medium", it)
            }
            build().toString()
        }
    }.orEmpty()
}

/**
 * These packages are spread into excludePackageNames so they never appear in the chooser.
 */
private fun getExcludedPackageNames(): Array<String> {
    return arrayListOf(
        "com.bleacherreport.android.teamstream",
        "com.aftership.shopper.views.share",
        "com.aftership.AfterShip",
        "com.shazam.encore.android",
        "com.shazam.android",
        "com.shazam.android.activities.share"
    ).toTypedArray()
}

fun getBottomSheetChooserBuilder(
    fragmentManager: FragmentManager,
    context: Context,
    title: String?,
    shareUrl: String?,
    containerInfo: ContainerInfo? = null,
): ShareBottomSheetDialog.Builder {
    return ShareBottomSheetDialog.Builder(
        fragmentManager,
    ).setTitle(context.resources.getString(R.string.share_chooser_title))
        .setExtraSubject { resolveInfo ->
            if (resolveInfo.isSmsPackage(context)) {
                ""
            } else {
                // Targets other than the default SMS app get share_subject filled in with the
                // title, while the SMS app gets an empty subject.
                context.resources.getString(R.string.share_subject, title)
            }
        }.excludePackageNames(
            *getExcludedPackageNames()
        ).includeIntents(
            Intent(context, CopyToClipboardActivity::class.java),
        ).setMessage { resolveInfo ->
            val source = runCatching {
                // If the label lookup throws, the package name is used instead, and either value
                // is lowercased with the default locale.
                context.packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo)
            }.getOrDefault(resolveInfo.activityInfo.packageName).toString().lowercase(
                Locale.getDefault(),
            )
            val campaign = context.getString(R.string.share_campaign)
            // The default SMS app, packages containing the listed prefix and the clipboard
            // activity receive only the tagged URL with utm_medium "social". Other targets get
            // share_content built from the title and a URL tagged without a medium. A null
            // shareUrl leaves the URL part null.
            val url =
                if (resolveInfo.isSmsPackage(context) || resolveInfo.activityInfo.packageName.contains(
                        "com.twitter"
                    ) || resolveInfo.activityInfo.name == "com.wellarex.nypost.ui.CopyToClipboardActivity"
                ) {
                    shareUrl?.appendUTMParams(source, campaign, "social")
                } else {
                    context.resources.getString(R.string.share_content, title, shareUrl?.appendUTMParams(source, campaign))
                }
            // Report the selected share target on the event bus
            (context.applicationContext as? NYPostApp)?.nypnkComponent()?.eventBus()?.send(
                ShareConfirmationEvent(
                    source = source,
                    title = title,
                    containerInfo = containerInfo
                )
            )
            return@setMessage url
        }
}

private fun ResolveInfo.isSmsPackage(context: Context): Boolean {
    // This is false when no default SMS app is set, because getDefaultSmsPackage then returns
    // null.
    return activityInfo.packageName == Telephony.Sms.getDefaultSmsPackage(context)
}
