/*
 * Maps each user action to the minimum authentication level it requires, using flags from the
 * optional config. With no config, voting requires login, reporting allows guests, and the five
 * account-bound actions require login. The `when` covers every `OWUserAction`, so adding an action
 * forces a choice here.
 */
package landaZo.core.domain.services.auth

import landaZo.core.domain.model.config.Config

internal object OWAuthenticationManager {

    fun requiredAuthenticationLevel(
        action: OWUserAction,
        config: Config?
    ): OWAuthenticationLevel {

        // A missing config or init section falls back to disallowing guest likes.
        val policyAllowGuestsToLike = config?.init?.policyAllowGuestsToLike ?: false
        // Unlike the other flags, this one defaults to true when the config or init section is
        // absent, so login is required by default.
        val policyForceRegistered = config?.init?.policyForceRegister ?: true
        val forceRegistered =
            if (policyForceRegistered) OWAuthenticationLevel.LoggedIn else OWAuthenticationLevel.Guest
        val blockReportByRegistered = config?.moderation?.blockReportByRegistered ?: false

        return when (action) {
            OWUserAction.Commenting,
            OWUserAction.MutingUser,
            OWUserAction.EditingComment,
            OWUserAction.DeletingComment,
            OWUserAction.ViewingSelfProfile -> forceRegistered

            OWUserAction.VotingComment -> if (policyAllowGuestsToLike) {
                OWAuthenticationLevel.Guest
            } else {
                OWAuthenticationLevel.LoggedIn
            }
            
            // If blockReportByRegistered is true, reporting requires login. If it is false, guests
            // may report.
            OWUserAction.ReportingComment -> if (blockReportByRegistered) {
                OWAuthenticationLevel.LoggedIn
            } else {
                OWAuthenticationLevel.Guest
            }
            
            OWUserAction.SharingComment -> OWAuthenticationLevel.Guest

            OWUserAction.ViewingProfile -> OWAuthenticationLevel.Guest
        }
    }
}
