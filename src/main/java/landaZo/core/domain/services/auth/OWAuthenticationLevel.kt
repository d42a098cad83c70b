/*
 * Ordered authentication levels, each carrying an integer rank from 0 to 2.
 */
package landaZo.core.domain.services.auth

internal enum class OWAuthenticationLevel(val level: Int) {

    NotAuthenticated(0),
    Guest(1),
    LoggedIn(2)
}
