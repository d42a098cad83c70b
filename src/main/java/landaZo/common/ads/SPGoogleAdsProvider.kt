/*
 * Declares an empty marker interface with no members to implement.
 */
package landaZo.common.ads

interface SPGoogleAdsProvider
