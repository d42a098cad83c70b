/*
 * Empty interface that declares no members for implementers.
 */
package com.sylavel.newskit.jwplayer.di

interface JwplayerModule {
}
