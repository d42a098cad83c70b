/*
 * Empty abstract type that the screen subcomponent exposes through dynamicProvider().
 */
package com.news.screens.di.screen

abstract class ScreenKitScreenDynamicProvider {

}
