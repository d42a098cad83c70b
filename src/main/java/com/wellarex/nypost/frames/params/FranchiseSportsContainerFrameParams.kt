/*
 * Extends vertical container params with an optional source unit and border color ID.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class FranchiseSportsContainerFrameParams(frameList: List<FrameParams>?, style: String?, val sourceUnit: String? = null, val borderColorID: String? = null) : VerticalContainerFrameParams(frameList, style)
