/*
 * Lookups of remote configuration values by key, one method per value type.
 */
package com.news.screens.util.remoteconfig

interface RemoteConfig {
  fun getString(key: String): String?
  fun getLong(key: String): Long?
  fun getInt(key: String): Int?
  fun getBoolean(key: String): Boolean?
}
