/*
 * Pairs an identifier with an event name. equals and hashCode use both fields, so triggers with
 * the same pair count as duplicates in sets and maps.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Trigger : Serializable, Verifiable {

  /**
   * The no-arg constructor leaves both fields unset, and calling equals or hashCode on such an
   * instance throws UninitializedPropertyAccessException.
   */
  lateinit var identifier: String
  lateinit var event: String

  constructor()

  constructor(identifier: String, event: String) {
    this.identifier = identifier
    this.event = event
  }

  constructor(from: Trigger) {
    this.identifier = from.identifier
    this.event = from.event
  }

  override fun equals(other: Any?): Boolean {
    return this === other || (other is Trigger
      && identifier == other.identifier
      && event == other.event)
  }

  override fun hashCode(): Int {
    return Objects.hash(identifier, event)
  }

}
