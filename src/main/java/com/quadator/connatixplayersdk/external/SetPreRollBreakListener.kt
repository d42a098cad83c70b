/*
 * Narrows Fallible to BaseAPIException; onException contributes nothing beyond delegating to the
 * inherited Fallible default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

interface SetPreRollBreakListener : Fallible<BaseAPIException> {
  override fun onException(exception: BaseAPIException) {
    super.onException(exception)
  }
}
