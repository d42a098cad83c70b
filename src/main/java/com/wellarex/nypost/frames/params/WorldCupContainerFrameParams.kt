/*
 * Vertical container parameters plus a border color ID; children and style pass straight to the
 * parent.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class WorldCupContainerFrameParams(frameList: List<FrameParams>?, style: String?, val borderColorID: String?): VerticalContainerFrameParams(frameList, style) {

}
