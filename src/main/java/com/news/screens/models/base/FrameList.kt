package com.news.screens.models.base

import java.io.Serializable

/**
 * A serializable list of frames that delegates to the wrapped list.
 */
class FrameList(wrapped: MutableList<FrameParams>) : MutableList<FrameParams> by wrapped, Serializable
