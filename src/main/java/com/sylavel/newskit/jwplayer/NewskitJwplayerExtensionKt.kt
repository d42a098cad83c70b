/*
 * Finds the first registered NewskitJwplayerExtension and returns its subcomponent; throws
 * NoSuchElementException when none is registered.
 */
@file:JvmName("NewskitJwplayerExtensionKt")

package com.sylavel.newskit.jwplayer

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.jwplayer.di.JwplayerSubcomponent

fun NewsKitApplication.jwplayerSubcomponent(): JwplayerSubcomponent {
    return newskitExtensions.first { it is NewskitJwplayerExtension }
        .let { (it as NewskitJwplayerExtension).getSubcomponent() }
}
