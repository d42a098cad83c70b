/*
 * Base for rows that open a URL in NYPWebViewActivity with the account toolbar styling. The intent
 * is built once in the constructor, so a changed URL takes effect only in a new instance.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.view.View

import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.wellarex.nypost.ui.webview.NYPWebViewActivity

/**
 * Base preference class to launch a webview with a given [url]
 */
abstract class OpenWebViewActionPreference(
    context: Context,
    title: String?,
    key: String?,
    url: String?,
    private val showCustomBottomDivider: Boolean
) : IntentActionPreference(
    context = context,
    title = title,
    key = key,
    _intent = NYPWebViewActivity.getIntent(
        context,
        url.orEmpty(),
        titleColorRes = R.color.white_no_dark,
        toolbarBackground = R.drawable.settings_toolbar_drawable_background,
        toolbarTitle = R.string.account_title
    )
) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The view is looked up with a safe call, so a layout without the divider view is left
        // unchanged.
        holder.findViewById(R.id.customBottomDivider)?.visibility = if (showCustomBottomDivider) View.VISIBLE else View.GONE
    }
}
