/*
 * Frame settings type with no fields of its own beyond FrameParams.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class EmptyBookmarksFrameParams : FrameParams()
