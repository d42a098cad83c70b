/*
 * Describes a tooltip: an identifier, its text, an optional background color id and an optional
 * underlay. The underlay can be enabled with a color id and a rectangle or circle cutout. Both
 * copy constructors copy field references, so text is shared with the source.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

class Tooltip : Serializable, Verifiable {

  lateinit var identifier: String
  lateinit var text: Text

  var backgroundColorID: String? = null
  var underlay: TooltipUnderlay? = null

  constructor()

  constructor(from: Tooltip) {
    this.identifier = from.identifier
    this.text = from.text
    this.backgroundColorID = from.backgroundColorID
    this.underlay = from.underlay
  }

  class TooltipUnderlay : Serializable, Verifiable {
    var enabled: Boolean = false

    var colorID: String? = null
    var cutoutShape: CutoutShape? = null

    constructor()

    constructor(from: TooltipUnderlay) {
      this.enabled = from.enabled
      this.colorID = from.colorID
      this.cutoutShape = from.cutoutShape
    }

    enum class CutoutShape {
      @SerializedName("rectangle") RECTANGLE,
      @SerializedName("circle") CIRCLE
    }
  }
}
