package com.sylavel.newskit.di.screen

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider

/**
 * Contains all app-specific dynamic dependencies for screen injection
 */
open class NewsKitScreenDynamicProvider : ScreenKitScreenDynamicProvider()
