/*
 * Narrows Fallible's exception type to PlayspaceAPIException; onException adds no handling and
 * defers to the inherited Fallible default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.PlayspaceAPIException

interface SetCtaLabelListener: Fallible<PlayspaceAPIException> {

  override fun onException(exception: PlayspaceAPIException)  {
    super.onException(exception)
  }
}
