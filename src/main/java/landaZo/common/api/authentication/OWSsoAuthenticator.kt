/*
 * Empty marker interface, with nothing for implementations to declare.
 */
package landaZo.common.api.authentication

interface OWSsoAuthenticator
