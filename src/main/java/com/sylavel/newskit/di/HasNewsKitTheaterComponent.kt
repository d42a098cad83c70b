/*
 * Narrows the inherited theater subcomponent property, so holders must expose the NewsKit-specific
 * subcomponent type.
 */
package com.sylavel.newskit.di

import com.news.screens.di.HasScreenKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent

interface HasNewsKitTheaterComponent : HasScreenKitTheaterComponent {
    override val theaterSubcomponent: NewsKitTheaterSubcomponent
}
