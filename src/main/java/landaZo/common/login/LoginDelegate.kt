/*
 * Host callbacks that start the login UI and renew SSO; the guest login prompt defaults to off.
 */
package landaZo.common.login

import android.content.Context

public interface LoginDelegate {
    public fun shouldDisplayLoginPromptForGuests(): Boolean = false
    public fun startLoginUIFlow(activityContext: Context)
    public fun renewSSOAuthentication(userId: String)
}
