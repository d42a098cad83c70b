package com.news.screens.paywall

import android.view.View
import android.view.ViewGroup
import io.reactivex.Single

interface PaywallDisplayer {

    /**
     * Emits true when the paywall view must cover the screen.
     */
    fun shouldDisplayPaywall(): Single<Boolean>
    fun updatePaywall()
    fun getPaywallView(parent: ViewGroup): View
}
