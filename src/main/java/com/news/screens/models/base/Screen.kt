/*
 * Holds one screen's model: a required id and frame list, typed metadata, and optional layouts,
 * styles, paging link, refresh time, actions, initial filter and background. It is Serializable
 * and Verifiable. The copy constructor builds an independent instance from another one. equals and
 * hashCode compare every field except background.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Date
import java.util.Objects

open class Screen<T : Serializable> : Serializable, Verifiable {

  /**
   * Both are lateinit, so the no-arg constructor leaves id and frames unset, and reading either
   * before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var id: String
  lateinit var frames: FrameList
  // The screen metadata
  var metadata: T? = null
  // The screen type
  var type: String? = null
  // The screen layout overrides
  var layouts: Layouts? = null
  // The screen styles
  var styles: Style? = null
  // The next page url
  var nextPage: String? = null
  // The time of the last refresh
  var refreshDateTime: Date? = null
    internal set
  // The screen actions
  var actions: Collection<Action>? = null
    internal set
  // The initial filter for the screen
  var initialFilter: Filter? = null
    internal set
  // The screen background
  var background: Background? = null

  constructor()

  /**
   * toMutableList makes a new list, so later changes to the caller's list do not reach frames.
   */
  constructor(id: String, frames: List<FrameParams>) {
    this.id = id
    this.frames = FrameList(frames.toMutableList())
  }

  /**
   * Layouts, Style and Filter are rebuilt through their own constructors, and actions is copied
   * with toList. Metadata, background and the mutable Date are shared by reference.
   */
  constructor(from: Screen<T>) {
    this.id = from.id
    this.frames = FrameList(from.frames)
    this.metadata = from.metadata
    this.type = from.type
    this.layouts = from.layouts?.let { Layouts(it) }
    this.styles = from.styles?.let { Style(it) }
    this.nextPage = from.nextPage
    this.refreshDateTime = from.refreshDateTime
    this.actions = from.actions?.toList()
    this.initialFilter = from.initialFilter?.let { Filter(it) }
    this.background = from.background
  }

  /**
   * background is left out here and in hashCode, which keeps the two consistent: screens that
   * differ only in background compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || other is Screen<*>
      && id == other.id
      && frames == other.frames
      && metadata == other.metadata
      && type == other.type
      && layouts == other.layouts
      && styles == other.styles
      && nextPage == other.nextPage
      && refreshDateTime == other.refreshDateTime
      && actions == other.actions
      && initialFilter == other.initialFilter
  }

  override fun hashCode(): Int {
    return Objects.hash(id, frames, metadata, type, layouts, styles, nextPage,
      refreshDateTime, actions, initialFilter)
  }

}
