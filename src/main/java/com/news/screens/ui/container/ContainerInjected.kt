package com.news.screens.ui.container

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.util.styles.ColorStyleHelper

/**
 * Dependencies are assigned after construction; reading one before it is set throws
 * UninitializedPropertyAccessException.
 */
class ContainerInjected {

    lateinit var schedulersProvider: SchedulersProvider
    lateinit var colorStyleHelper: ColorStyleHelper
    lateinit var eventBus: EventBus
    lateinit var recyclerViewStrategy: RecyclerViewStrategy
    lateinit var appConfig: SKAppConfig
}
