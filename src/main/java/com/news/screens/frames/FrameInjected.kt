/*
 * Holder whose fields the application's component fills by field injection; Frame creates one per
 * instance and reads its services through it.
 */
package com.news.screens.frames

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceManager
import javax.inject.Inject
import okhttp3.OkHttpClient

open class FrameInjected {
    /**
     * Every field is lateinit, so reading one before inject has run throws
     * UninitializedPropertyAccessException; Frame therefore injects in its init block before any
     * use.
     */
    @Inject
    lateinit var appConfig: SKAppConfig
    /**
     * Declared as the concrete AppRepository; Frame exposes it only as Repository<App<*>>.
     */
    @Inject
    lateinit var appRepository: AppRepository
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var intentHelper: IntentHelper
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var imageUriTransformer: ImageUriTransformer
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var stateManager: RuntimeFrameStateManager
    @Inject
    lateinit var httpClient: OkHttpClient
    @Inject
    lateinit var deviceManager: DeviceManager
}
