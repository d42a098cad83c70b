/*
 * Bundles initialization arguments with a string into a Pair, args first.
 */
package landaZo.core.presentation.flow.preconversation

import kotlin.Pair
import landaZo.core.presentation.base.BaseInitializationArgs

internal fun pairArgsWithString(
    args: BaseInitializationArgs,
    s: String,
) = Pair(args, s)
