/*
 * Specializes DynamicProviderModule for screen providers; the screen subcomponent builder creates
 * and fills one.
 */
package com.news.screens.di.screen

import com.news.screens.di.app.DynamicProviderModule

class ScreenKitScreenDynamicProviderModule : DynamicProviderModule<ScreenKitScreenDynamicProvider>()
