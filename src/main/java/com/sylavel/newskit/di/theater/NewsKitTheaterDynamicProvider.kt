package com.sylavel.newskit.di.theater

import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider

/**
 * Contains all app-specific dynamic dependencies for theater injection
 */
open class NewsKitTheaterDynamicProvider : ScreenKitTheaterDynamicProvider()
