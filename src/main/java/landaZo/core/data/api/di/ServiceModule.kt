/*
 * Abstract base with no members, extended by CoreServiceModule.
 */
package landaZo.core.data.api.di

internal abstract class ServiceModule
