/*
 * An empty interface in the video dependency-injection package; it declares no members.
 */
package com.sylavel.newskit.video.di

interface VideoModule
