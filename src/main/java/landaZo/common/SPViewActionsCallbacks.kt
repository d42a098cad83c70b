/*
 * An empty marker interface with no members to implement.
 */
package landaZo.common

interface SPViewActionsCallbacks
