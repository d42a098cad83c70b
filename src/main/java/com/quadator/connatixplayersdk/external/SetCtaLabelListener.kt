package com.quadator.connatixplayersdk.external

interface SetCtaLabelListener: Fallible<PlayspaceAPIException> {

  /**
   * Only delegates to the Fallible default; failures here are narrowed to PlayspaceAPIException.
   */
  override fun onException(exception: PlayspaceAPIException)  {
    super.onException(exception)
  }
}
