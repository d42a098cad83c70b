package com.news.screens.paywall

import io.reactivex.Single

interface PaywallDisplayer {

    /**
     * The emitted type is left open, so callers must cast to read a typed result.
     */
    fun shouldDisplayPaywall(): Single<*>
    fun updatePaywall()
}
