/*
 * Produces random identifiers, each a newly generated UUID in text form.
 */
package com.sylavel.newskit.util.identifier

import java.util.UUID

object IdentifierProvider {
  fun random(): String {
    return UUID.randomUUID().toString()
  }
}
