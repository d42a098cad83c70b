package com.news.screens.paywall

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Implementations return a paywall View built for the given context and parent.
 */
interface PaywallManager {

    /* show paywall as a view */
    fun getPaywall(context: Context, parent: ViewGroup): View
}
