package com.sylavel.newskit.di.screen

/**
 * Provides overridden dependencies for an 'screen'-level Module
 */
interface NewsKitScreenModule
