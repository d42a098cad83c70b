package com.sylavel.newskit.audio

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.di.AudioSubcomponent

/**
 * Throws NoSuchElementException if no NewskitAudioExtension is registered; the first match wins.
 */
fun NewsKitApplication.audioSubcomponent(): AudioSubcomponent =
    newskitExtensions
        .first { it is NewskitAudioExtension }
        .let { (it as NewskitAudioExtension).getSubcomponent() }
