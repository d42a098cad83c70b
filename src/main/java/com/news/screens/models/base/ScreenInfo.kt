/*
 * A Serializable screen descriptor whose getters turn a null id into "" and a null
 * followingDomains into an empty list.
 */
package com.news.screens.models.base

import java.io.Serializable

open class ScreenInfo : Serializable {

  var id: String? = null
    get() = field ?: ""
  var followingDomains: List<String>? = null
    get() = field ?: emptyList()

  constructor()

  constructor(from: ScreenInfo) {
    this.id = from.id
    this.followingDomains = from.followingDomains?.toList()
  }
}
