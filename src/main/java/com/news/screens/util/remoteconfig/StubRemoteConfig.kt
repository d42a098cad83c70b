/*
 * Returns null for every key and type, so callers never get a configured value.
 */
package com.news.screens.util.remoteconfig

class StubRemoteConfig : RemoteConfig {
  override fun getString(key: String): String? = null
  override fun getLong(key: String): Long? = null
  override fun getInt(key: String): Int? = null
  override fun getBoolean(key: String): Boolean? = null
}
