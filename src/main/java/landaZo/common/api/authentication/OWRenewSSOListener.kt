package landaZo.common.api.authentication

import landaZo.common.api.exceptions.OWException

/**
 * Told by the host app how a renewal of its SSO session ended.
 */
interface OWRenewSSOListener {
    fun onSuccess()

    fun onFailure(exception: OWException, errorMessage: String)
}
