/*
 * Empty abstract type that the theater subcomponent exposes through dynamicProvider().
 */
package com.news.screens.di.theater

abstract class ScreenKitTheaterDynamicProvider {

}
