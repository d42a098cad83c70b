/*
 * Specializes Fallible with PlayspaceAPIException, so callbacks get that type; onException simply
 * defers to Fallible's default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.PlayspaceAPIException

interface SetStoryPositionListener: Fallible<PlayspaceAPIException> {

   override fun onException(exception: PlayspaceAPIException)  {
    super.onException(exception)
  }
}
