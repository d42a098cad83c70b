/*
 * Marks an item that carries an analytics category and a settable position index.
 */
package com.wellarex.nypost.frames

interface AnalyticIndexableType {
  val analyticIndexType: String

  var analyticIndex: Int
}
