/*
 * Binds Fallible to ElementsAPIException; the overriding onException only calls Fallible's
 * inherited default implementation.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

interface SetSubtitleListener: Fallible<ElementsAPIException> {
  override fun onException(exception: ElementsAPIException)  {
    super.onException(exception)
  }
}
