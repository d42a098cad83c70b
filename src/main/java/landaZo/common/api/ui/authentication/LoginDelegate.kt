package landaZo.common.api.ui.authentication

import android.content.Context

/**
 * Set by the host app: starts the app's own login screen when the SDK needs a signed-in user.
 */
interface LoginDelegate {
    fun startLoginUIFlow(activityContext: Context)
}
