/*
 * Exposes the common filters' FilterType under the api model package by alias.
 */
package landaZo.common.api.model

typealias FilterType = landaZo.common.filters.FilterType
