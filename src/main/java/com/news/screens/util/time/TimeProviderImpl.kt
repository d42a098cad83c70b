/*
 * Singleton TimeProvider that keeps the interface's default system-clock reading unchanged.
 */
package com.news.screens.util.time

object TimeProviderImpl: TimeProvider
