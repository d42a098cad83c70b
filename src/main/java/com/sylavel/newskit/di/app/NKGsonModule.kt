/*
 * Builds a Gson runtime type adapter factory for AdUnit that chooses the subtype from the JSON
 * "name" field. One subtype is registered per configured ad provider, labelled with that
 * provider's map key.
 */
package com.sylavel.newskit.di.app

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit

class NKGsonModule {
    fun provideAdRuntimeTypeAdapterFactory(
        appConfig: NKAppConfig
    ): RuntimeTypeAdapterFactory<AdUnit> {
        val factory = RuntimeTypeAdapterFactory.of(AdUnit::class.java, "name")
        appConfig.adManager.providers.forEach {
            factory.registerSubtype(it.value.adUnitType, it.key)
        }
        return factory
    }
}
