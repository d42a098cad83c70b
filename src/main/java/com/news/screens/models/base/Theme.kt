/*
 * Holds a theme's bar styles. The copy constructor rebuilds each BarStyle through its own
 * constructor into a new list.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Theme : Serializable, Verifiable {

  lateinit var barStyles: List<BarStyle>

  constructor()

  constructor(barStyles: List<BarStyle>) {
    this.barStyles = barStyles
  }

  constructor(from: Theme) {
    this.barStyles = from.barStyles.map { BarStyle(it) }
  }
}
