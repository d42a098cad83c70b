/*
 * Exposes the flow intents through one read-only property.
 */
package landaZo.common.api.ui.flows

interface OWUIFlows {
    val intents: OWUIFlowIntent
}
