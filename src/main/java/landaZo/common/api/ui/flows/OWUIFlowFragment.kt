/*
 * Declares an empty marker interface with no members to implement.
 */
package landaZo.common.api.ui.flows

interface OWUIFlowFragment
