/*
 * Reports each activity resume and pause to the Adjust SDK; the other lifecycle callbacks stay
 * no-ops inherited from the parent.
 */
package com.wellarex.nypost

import android.app.Activity
import com.adjust.sdk.Adjust

class NYPActivityLifecycleCallbacks : SimpleActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }
}
