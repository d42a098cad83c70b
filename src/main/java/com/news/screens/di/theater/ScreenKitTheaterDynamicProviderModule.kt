/*
 * Specializes DynamicProviderModule for theater providers; the theater subcomponent builder
 * creates and fills one.
 */
package com.news.screens.di.theater

import com.news.screens.di.app.DynamicProviderModule

class ScreenKitTheaterDynamicProviderModule : DynamicProviderModule<ScreenKitTheaterDynamicProvider>()
