/*
 * Looks up ad providers by name in a fixed map, giving null for unknown names.
 */
package com.sylavel.newskit.ads

import com.sylavel.newskit.ads.providers.AdProvider

open class AdManager(
    val adInfoProvider: AdInfoProvider,
    val providers: Map<String, AdProvider<*>>
) {

    open fun getProvider(providerName: String): AdProvider<*>? = providers[providerName]
}
