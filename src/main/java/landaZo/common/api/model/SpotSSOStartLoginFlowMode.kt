/*
 * Exposes the common package's SpotSSOStartLoginFlowMode under the api model package by alias.
 */
package landaZo.common.api.model

typealias SpotSSOStartLoginFlowMode = landaZo.common.SpotSSOStartLoginFlowMode
