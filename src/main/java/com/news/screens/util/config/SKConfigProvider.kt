/*
 * Singleton that keeps every default key and domain from ConfigProvider.
 */
package com.news.screens.util.config

object SKConfigProvider : ConfigProvider
