/*
 * Leaves both touch callbacks empty so subclasses only need to implement onProgressChanged.
 */
package com.wellarex.nypost.ui.settings.interfaces

import android.widget.SeekBar

abstract class SimpleOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
