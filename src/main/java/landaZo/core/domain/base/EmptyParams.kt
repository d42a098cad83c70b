/*
 * Parameter object for use cases that take no input, used as invoke's default.
 */
package landaZo.core.domain.base

data object EmptyParams : UseCaseParams
