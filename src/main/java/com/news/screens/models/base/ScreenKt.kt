@file:JvmName("ScreenKt")

package com.news.screens.models.base

import com.news.screens.models.styles.merge

/**
 * Updates a child screen with a screen of the same type.
 * If the child screen does not have a style, it will not update it.
 */
fun Screen<*>.update(newScreen: Screen<*>): Screen<*> {
  // The type check runs before any assignment, so a rejected update leaves this screen unchanged.
  if (this.type != newScreen.type) {
    throw IllegalStateException("${this.type} screen can't be updated with ${newScreen.type} one.")
  }
  this.id = newScreen.id
  this.frames = newScreen.frames
  this.styles?.let { styles -> newScreen.styles?.let { styles.merge(it) } }
  this.nextPage = newScreen.nextPage
  this.refreshDateTime = newScreen.refreshDateTime
  // Both sets of actions are merged with union, which keeps each action once. If either side is
  // null, the other is used.
  this.actions = this.actions?.let { oldActions -> newScreen.actions?.let { oldActions.union(it) } ?: oldActions } ?: newScreen.actions
  this.initialFilter = newScreen.initialFilter

  return this
}
