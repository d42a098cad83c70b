/*
 * Models a theater: a typed group of screens with navigations, styles, layouts, an etag, screen
 * info and an optional persisted screen. That screen is shown in fixed or overlay mode at one of
 * four tab positions. The JSON key "screenIds" feeds the private _screensIds behind screensIds,
 * while "screen_ids" fills the separate screenIds list. setCastedScreens loads screens from
 * untyped input.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Theater<ScreenType : Screen<*>, Metadata> : Serializable, Verifiable {
  lateinit var id: String
  lateinit var type: String
  var navigations: List<Navigation>? = null
  var screens: List<ScreenType>? = null
  /**
   * The getter tries the explicit _screensIds first, then the ids of screens, then an empty list.
   * For example, with _screensIds null and screens [a, b], it returns [a.id, b.id]. The setter
   * only stores a non-null list into _screensIds.
   */
  var screensIds: List<String>
    get() = _screensIds
      ?: screens?.map { it.id }
      ?: emptyList()
    set(value) { _screensIds = value }
  var baseUrl: String? = null
  var metadata: Metadata? = null
  var styles: Style? = null
  var layouts: Layouts? = null
  var etag: String? = null
  var screenInfo: List<ScreenInfo>? = null
  var persistedScreen: Screen<*>? = null
    private set
  var persistedScreenMode: PersistedScreenMode? = null
  var persistedScreenPosition: PersistedScreenPosition? = null

  @SerializedName("screen_ids") var screenIds: List<String>? = null
    private set

  @SerializedName("screenIds") private var _screensIds: List<String>? = null

  public constructor()

  constructor(id: String, type: String) {
    this.id = id
    this.type = type
  }

  /**
   * Lists are copied with toList, and persistedScreen is rebuilt with Screen's copy constructor.
   * Metadata is shared by reference.
   */
  constructor(from: Theater<ScreenType, Metadata>) {
    this.id = from.id
    this.type = from.type
    this.navigations = from.navigations?.toList()
    this.screens = from.screens?.toList()
    this._screensIds = from._screensIds?.toList()
    this.screenIds = from.screenIds?.toList()
    this.baseUrl = from.baseUrl
    this.metadata = from.metadata
    this.styles = from.styles?.let { Style(it) }
    this.layouts = from.layouts?.let { Layouts(it) }
    this.etag = from.etag
    this.screenInfo = from.screenInfo?.toList()
    this.persistedScreen = from.persistedScreen?.let { Screen(it) }
    this.persistedScreenMode = from.persistedScreenMode
    this.persistedScreenPosition = from.persistedScreenPosition
  }

  /**
   * The cast is unchecked because of erasure, so a wrong screen subtype only fails when an element
   * is later read as ScreenType. Null elements are dropped, so [s1, null, s2] yields two screens.
   */
  @Suppress("UNCHECKED_CAST")
  fun setCastedScreens(screens: List<Screen<*>?>?) {
    if (screens != null) {
      this.screens = ArrayList<ScreenType>().apply {
        screens.forEach {
          if (it != null) {
            add(it as ScreenType)
          }
        }
      }
    } else {
      this.screens = null
    }
  }

  enum class PersistedScreenMode {
    @SerializedName("fixed") FIXED,
    @SerializedName("overlay") OVERLAY
  }

  enum class PersistedScreenPosition {
    @SerializedName("aboveTopTab") AboveTopTab,
    @SerializedName("belowTopTab") BelowTopTab,
    @SerializedName("aboveBottomTab") AboveBottomTab,
    @SerializedName("belowBottomTab") BelowBottomTab
  }
}
