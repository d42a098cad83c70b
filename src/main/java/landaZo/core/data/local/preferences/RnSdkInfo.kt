/*
 * Declares an empty abstract base type returned by the provider's getRnSdkInfo.
 */
package landaZo.core.data.local.preferences

abstract class RnSdkInfo
