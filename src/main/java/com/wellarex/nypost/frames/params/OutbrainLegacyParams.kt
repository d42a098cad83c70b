package com.wellarex.nypost.frames.params

/**
 * OutBrain legacy params
 */
class OutbrainLegacyParams : MelsadexFrameParams() {}
