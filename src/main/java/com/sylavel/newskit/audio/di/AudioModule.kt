/*
 * Declares AudioModule, an empty interface with no members.
 */
package com.sylavel.newskit.audio.di

interface AudioModule
