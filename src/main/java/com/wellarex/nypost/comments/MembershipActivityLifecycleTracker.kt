package com.wellarex.nypost.comments

import android.app.Activity
import com.wellarex.nypost.SimpleActivityLifecycleCallbacks
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.checkUserEntitlementOrLogout
import com.wellarex.nypost.comments.api.model.MembershipCheckBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each time the app comes to the foreground (its first activity starts), re-checks the signed-in
 * user's membership: the saved status follows the server, and a session the server no longer
 * knows logs the user out.
 */
class MembershipActivityLifecycleTracker(
    private val blaizeService: BlaizeServiceImpl,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : SimpleActivityLifecycleCallbacks() {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            checkMembership()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    private fun checkMembership() {
        val sessionId = OWUserStatusHelper.getUserStatus()
            .takeIf { it.isRegistered }
            ?.sessionId ?: return
        scope.launch {
            runCatching { blaizeService.checkUserEntitlementOrLogout(MembershipCheckBody(sessionId)) }
                .onFailure { Timber.e(it, "Membership check failed") }
        }
    }
}
