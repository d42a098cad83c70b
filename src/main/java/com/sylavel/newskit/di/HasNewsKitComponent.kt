/*
 * Lets any holder of a NewsKitComponent also act as a ScreenKit component holder, because the
 * ScreenKit getter returns that same component.
 */
package com.sylavel.newskit.di

import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.ScreenKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent

interface HasNewsKitComponent : HasScreenKitComponent {
    val newsKitComponent: NewsKitComponent
    override val screenKitComponent: ScreenKitComponent
        get() = newsKitComponent
}
