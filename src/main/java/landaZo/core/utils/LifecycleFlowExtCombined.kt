package landaZo.core.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Collects the latest values of three flows, joined by [transform], once each has emitted.
 */
fun <A, B, C, R> Fragment.collectLatestCombinedFlow(
    flowA: Flow<A>,
    flowB: Flow<B>,
    flowC: Flow<C>,
    transform: suspend (A, B, C) -> R,
    collect: suspend (R) -> Unit
) {
    collectLatestLifecycleFlow(combine(flowA, flowB, flowC, transform), collect)
}

/**
 * Collects the latest values of four flows, joined by [transform], once each has emitted.
 */
fun <A, B, C, D, R> Fragment.collectLatestCombinedFlow(
    flowA: Flow<A>,
    flowB: Flow<B>,
    flowC: Flow<C>,
    flowD: Flow<D>,
    transform: suspend (A, B, C, D) -> R,
    collect: suspend (R) -> Unit
) {
    collectLatestLifecycleFlow(combine(flowA, flowB, flowC, flowD, transform), collect)
}
