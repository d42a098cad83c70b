/*
 * Declares an empty internal class that implements OWUIFlowFragment.
 */
package landaZo.core.api.impl.ui.flows

import landaZo.common.api.ui.flows.OWUIFlowFragment

internal class OWUIFlowFragmentImpl : OWUIFlowFragment
