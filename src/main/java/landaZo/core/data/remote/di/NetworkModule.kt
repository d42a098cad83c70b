/*
 * Assembles the HTTP stack in dependency order. Interceptors feed the two OkHttp clients, and the
 * shared Json configuration feeds a kotlinx-serialization converter factory. Each Retrofit
 * instance is then built from a client and that factory, so interceptors, Json and the converter
 * must exist before the clients and Retrofit instances are built. The only stored state is the
 * context, which the mock interceptor uses. The base URL is read from a system property each time
 * a Retrofit is built, and imageHostUrl applies the same kind of override to image addresses.
 */
package landaZo.core.data.remote.di

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.GlobalNetworkErrorHandler
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.api.interceptor.AuthenticationInterceptor
import landaZo.core.data.remote.api.interceptor.CrashSystemBreadcrumbInterceptor
import landaZo.core.data.remote.api.interceptor.EndpointOverrideInterceptor
import landaZo.core.data.remote.api.interceptor.ErrorHandlingInterceptor
import landaZo.core.data.remote.api.interceptor.HeaderInterceptor
import landaZo.core.data.remote.api.interceptor.MockInterceptor
import landaZo.core.data.remote.api.interceptor.SDKAvailabilityInterceptor
import landaZo.core.utils.conectivity.ConnectivityMonitor
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.serialization.JsonSerializer

/**
 * Module that provides the core network dependencies: interceptors,
 * OkHttp clients, the JSON converter and the `Retrofit` instances.
 */
internal class NetworkModule(private val context: Context) {

    // region Interceptors

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // With level NONE, the interceptor logs nothing even on a client it is added to.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    /**
     * The clients add this interceptor after the header, authentication and SDK availability
     * interceptors and before the breadcrumb interceptor.
     */
    fun provideErrorHandlingInterceptor(
        connectivityMonitor: ConnectivityMonitor,
        owLogger: IOWLogger
    ): ErrorHandlingInterceptor =
        ErrorHandlingInterceptor(connectivityMonitor, owLogger)

    /**
     * The mock interceptor is the only consumer of the module's context.
     */
    fun provideMockInterceptor(): MockInterceptor = MockInterceptor(context)

    fun provideEndpointOverrideInterceptor(): EndpointOverrideInterceptor =
        EndpointOverrideInterceptor()

    /**
     * The result is typed as NetworkErrorHandler, so callers depend only on the interface and a
     * new instance is returned per call.
     */
    fun provideNetworkErrorHandler(): NetworkErrorHandler = GlobalNetworkErrorHandler()

    // endregion

    // region OkHttp Client

    fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        headerInterceptor: HeaderInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        sdkAvailabilityInterceptor: SDKAvailabilityInterceptor,
        mockInterceptor: MockInterceptor,
        endpointOverrideInterceptor: EndpointOverrideInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(sdkAvailabilityInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(CrashSystemBreadcrumbInterceptor())
        .build()

    /**
     * Uses the same timeouts and interceptor order as provideHttpClient: 30 seconds each for
     * connect, write and read, then header, authentication, SDK availability, error handling and
     * breadcrumb. OkHttp runs application interceptors in the order they are added on the way out
     * and in reverse on the way back. As a result, headers and authentication are applied before
     * the availability and error checks run, and the breadcrumb interceptor sits closest to the
     * network.
     */
    fun provideLimitHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        sdkAvailabilityInterceptor: SDKAvailabilityInterceptor,
        mockInterceptor: MockInterceptor,
        endpointOverrideInterceptor: EndpointOverrideInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(sdkAvailabilityInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(CrashSystemBreadcrumbInterceptor())
        .build()

    /**
     * Reuses the shared JsonSerializer configuration, so request and response bodies are encoded
     * and decoded with those settings.
     */
    fun provideJson(): Json = JsonSerializer.json

    fun provideKotlinxSerializationConverterFactory(
        json: Json
    ): Converter.Factory {
        // Request bodies written by the converter carry this content type.
        val mediaType = "application/json".toMediaType()
        return json.asConverterFactory(mediaType)
    }

    // endregion

    // region Retrofit

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(getBaseUrl(sharedPreferencesProvider))
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()

    /**
     * Built in the same way as provideRetrofit; the two differ only in the client the caller
     * passes in.
     */
    fun provideRetrofitWithLimit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): Retrofit = Retrofit.Builder()
        .baseUrl(getBaseUrl(sharedPreferencesProvider))
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so a property value
     * needs one, as the default has. Because this runs once per Retrofit build, changing the
     * property afterwards does not affect instances already built.
     */
    private fun getBaseUrl(
        sharedPreferencesProvider: SharedPreferencesProvider
    ): String {
        // The system property BASE_URL_PROPERTY, when set, points the SDK at another gateway (a
        // stand-in server on this machine in runs and tests); the preferences are not consulted.
        return System.getProperty(BASE_URL_PROPERTY) ?: "https://mobile-gw.example/"
    }

    // endregion

    companion object {
        /** The system property that overrides the gateway's base URL. */
        const val BASE_URL_PROPERTY = "landazo.api.baseUrl"

        /** The system property that overrides the image host's base URL, as [BASE_URL_PROPERTY] does the gateway's. */
        const val IMAGE_HOST_PROPERTY = "landazo.images.baseUrl"
    }
}

/**
 * [url], an address on the image host, on the host that [NetworkModule.IMAGE_HOST_PROPERTY] names when it is set (a
 * stand-in server on this machine in runs and tests); its path stays.
 */
internal fun imageHostUrl(url: String): String =
    System.getProperty(NetworkModule.IMAGE_HOST_PROPERTY)?.let { it.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "") } ?: url
