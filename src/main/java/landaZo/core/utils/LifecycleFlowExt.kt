package landaZo.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Collects [flow] while the fragment's view is at least started; a new value cancels the
 * previous [collect] still running.
 */
fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}

/**
 * Collects the latest pair of values of [flowA] and [flowB], joined by [transform], once both
 * have emitted.
 */
fun <A, B, R> Fragment.collectLatestCombinedFlow(
    flowA: Flow<A>,
    flowB: Flow<B>,
    transform: suspend (A, B) -> R,
    collect: suspend (R) -> Unit
) {
    collectLatestLifecycleFlow(combine(flowA, flowB, transform), collect)
}

/** The same for three flows. */
fun <A, B, C, R> Fragment.collectLatestCombinedFlow(
    flowA: Flow<A>,
    flowB: Flow<B>,
    flowC: Flow<C>,
    transform: suspend (A, B, C) -> R,
    collect: suspend (R) -> Unit
) {
    collectLatestLifecycleFlow(combine(flowA, flowB, flowC, transform), collect)
}

/** The same for four flows. */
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

/**
 * Collects every value of [flow] while the fragment's view is at least started.
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    collectFlow(viewLifecycleOwner, flow, collect)
}

/**
 * Collects every value of [flow] while [owner] is at least started.
 */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collect: suspend (T) -> Unit) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collect(it) }
        }
    }
}

/**
 * Collects every value of [flow] while the fragment's view is at least started.
 */
fun <T> Fragment.collectIn(flow: Flow<T>, collect: suspend (T) -> Unit) = collectFlow(flow, collect)
