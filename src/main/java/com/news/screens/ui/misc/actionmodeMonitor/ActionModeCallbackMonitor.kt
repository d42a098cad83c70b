package com.news.screens.ui.misc.actionmodeMonitor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection action mode callback that keeps the default menu and records whether the action mode
 * is showing.
 */
class ActionModeCallbackMonitor : ActionMode.Callback {

    var isActionModeActive: Boolean = false
        private set

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        isActionModeActive = true
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        isActionModeActive = false
    }
}
