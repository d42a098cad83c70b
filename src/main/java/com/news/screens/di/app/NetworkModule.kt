/*
 * Builds the OkHttp clients and helpers used to load content over HTTP. The default client takes
 * its cache, timeouts and certificate pinner from the injected values and adds every supplied
 * application and network interceptor. A separate frame client shares the cache but puts a
 * cacheability-forcing interceptor ahead of the same network interceptors. provideNetwork wraps
 * whichever client it is given together with a request builder.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilder
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.offline.ForceCacheabilityInterceptor
import com.news.screens.settings.CustomHttpSettings
import com.news.screens.util.CustomHttpSettingsInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * A module responsible for creating the dependencies necessary for loading content specified by the
 * Screens API with the HTTP protocol.
 */
class NetworkModule {
    /**
     * The timeouts from SKAppConfig are read as milliseconds and widened to Long, so a
     * connectTimeout of 15000 gives a 15-second connect limit.
     */
    fun provideDefaultClient(cache: Cache,
                             appConfig: SKAppConfig,
                             certificatePinner: CertificatePinner,
                             interceptors: Set<@JvmSuppressWildcards Interceptor>,
                             networkInterceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(appConfig.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(appConfig.readTimeout.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(appConfig.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
                .certificatePinner(certificatePinner)

        // Application interceptors run once per call, ahead of cache lookup and redirects, in the
        // set's iteration order.
        for (interceptor in interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }

        // Network interceptors run after the cache, only for requests that reach the network, and
        // see each redirect and retry.
        for (interceptor in networkInterceptors) {
            clientBuilder.addNetworkInterceptor(interceptor)
        }

        return clientBuilder.build()
    }

    /**
     * No timeouts are set here, so this client uses OkHttp's default timeouts rather than the
     * values from SKAppConfig.
     */
    fun provideFrameHttpClient(cache: Cache,
                               networkInterceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient {
        // ForceCacheabilityInterceptor is added first, so it precedes the injected network
        // interceptors in the chain.
        val clientBuilder = OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(ForceCacheabilityInterceptor())

        for (interceptor in networkInterceptors) {
            clientBuilder.addNetworkInterceptor(interceptor)
        }

        return clientBuilder.build()
    }

    /**
     * The client passed in decides the cache, timeouts and interceptors for every request this
     * Network makes.
     */
    fun provideNetwork(client: OkHttpClient, requestBuilder: RequestBuilder): Network {
        return OkHttpNetwork(client, requestBuilder)
    }

    fun provideRequestBuilder(): RequestBuilder {
        return RequestBuilderImpl()
    }

    fun provideCustomHttpSettingsInterceptor(customHttpSettings: CustomHttpSettings): Interceptor {
        return CustomHttpSettingsInterceptor(customHttpSettings)
    }

    fun provideNetworkReceiver(application: Application): NetworkReceiver {
        return NetworkReceiver(application)
    }
}
