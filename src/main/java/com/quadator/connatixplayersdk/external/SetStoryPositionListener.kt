package com.quadator.connatixplayersdk.external

interface SetStoryPositionListener: Fallible<PlayspaceAPIException> {

   /**
    * Only delegates to the Fallible default; override to react to PlayspaceAPIException failures.
    */
   override fun onException(exception: PlayspaceAPIException)  {
    super.onException(exception)
  }
}
