package landaZo.common.api.authentication

/**
 * Declares no members, so any class can implement it freely.
 */
interface OWRenewSSOListener
