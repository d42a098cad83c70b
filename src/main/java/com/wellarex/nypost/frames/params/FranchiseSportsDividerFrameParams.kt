/*
 * Divider frame params with no fields beyond base frame params.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class FranchiseSportsDividerFrameParams: FrameParams() {}
