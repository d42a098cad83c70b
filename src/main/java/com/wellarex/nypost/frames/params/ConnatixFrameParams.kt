/*
 * Frame settings type carrying no fields beyond those of FrameParams.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class ConnatixFrameParams : FrameParams()
