/*
 * Exposes an OWUIFlowIntentImpl through the intents property, while the OWUIFlowFragmentImpl is
 * held privately and is not part of the interface.
 */
package landaZo.core.api.impl.ui.flows

import landaZo.common.api.ui.flows.OWUIFlowFragment
import landaZo.common.api.ui.flows.OWUIFlowIntent
import landaZo.common.api.ui.flows.OWUIFlows

internal class OWUIFlowsImpl : OWUIFlows {
    override val intents: OWUIFlowIntent = OWUIFlowIntentImpl()
    private val fragments: OWUIFlowFragment = OWUIFlowFragmentImpl()
}
