/*
 * Concrete no-connection error that adds nothing to its base class.
 */
package landaZo.common.internal.exceptions

internal class SPNoInternetConnectionException : OWNoInternetConnectionException()
