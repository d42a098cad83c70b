package landaZo.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Holds [combine] of the latest values of [first] and [second], computed again whenever either
 * changes; a source that has not emitted yet is passed as null.
 */
class CombinedLiveData<A, B, R>(
    private val first: LiveData<A>,
    private val second: LiveData<B>,
    private val combine: (A?, B?) -> R
) : MediatorLiveData<R>() {
    init {
        addSource(first) { value = combine(it, second.value) }
        addSource(second) { value = combine(first.value, it) }
    }
}
