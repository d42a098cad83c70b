/*
 * Creates ViewModels from a Dagger-provided map of classes to providers. If the requested class
 * has no exact entry, it falls back to a registered subclass.
 */
package landaZo.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // This picks the first key that is a subtype of the requested class. When several
                // keys qualify, the map's iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // A class with neither an entry nor a registered subtype throws IllegalArgumentException
        // here. Any exception from the provider is rethrown wrapped in a RuntimeException.
        requireNotNull(creator) { "Failed requirement." }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
