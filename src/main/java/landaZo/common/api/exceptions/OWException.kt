package landaZo.common.api.exceptions

/**
 * An error that the host app reports back to the SDK, such as a failed SSO renewal, with the
 * host's error code.
 */
open class OWException(val errorCode: Int) : SpotException()
