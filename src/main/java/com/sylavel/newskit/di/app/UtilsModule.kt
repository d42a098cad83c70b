/*
 * Builds app-level helpers from the dependencies passed in. It pairs a ticker or weather
 * DataService with a SchedulersProvider inside a DataUpdater, and wraps Gson in a
 * NewskitAppParser. It also builds a Router on top of an IntentHelper and returns the
 * IdentifierProvider object. providesRouter needs an IntentHelper such as the one
 * provideIntentHelper builds from the application, app config and video URI transformer.
 */
package com.sylavel.newskit.di.app

import android.app.Application
import com.google.gson.Gson
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.parse.AppParser
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.framedata.DataService
import com.sylavel.newskit.data.framedata.DataUpdater
import com.sylavel.newskit.data.framedata.dto.TickerInfo
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser
import com.sylavel.newskit.ui.RouterImpl
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl
import com.sylavel.newskit.util.identifier.IdentifierProvider

class UtilsModule {
    /**
     * Each call constructs a new DataUpdater around the given weather service and schedulers.
     */
    fun provideWeatherUpdater(
        service: DataService<WeatherInfo>,
        schedulersProvider: SchedulersProvider
    ): DataUpdater<WeatherInfo> =
        DataUpdater(service, schedulersProvider)

    @NewsKit
    fun provideAppParser(
        gson: Gson
    ): AppParser<*> = NewskitAppParser(gson)

    @NewsKit
    fun providesRouter(
        intentHelper: IntentHelper
    ): Router {
        return RouterImpl(intentHelper)
    }

    @NewsKit
    fun provideIntentHelper(
        application: Application,
        appConfig: NKAppConfig,
        videoUriTransformer : VideoUriTransformer
    ): IntentHelper {
        return IntentHelperImpl(application, appConfig, videoUriTransformer)
    }

    fun provideTickerUpdater(
        service: DataService<TickerInfo>,
        schedulersProvider: SchedulersProvider
    ): DataUpdater<TickerInfo> =
        DataUpdater(service, schedulersProvider)

    /**
     * IdentifierProvider is an object declaration here, so every call returns that same single
     * instance.
     */
    fun providesIdentifierProvider(): IdentifierProvider {
        return IdentifierProvider
    }
}
