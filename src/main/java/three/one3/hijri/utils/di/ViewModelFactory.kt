package three.one3.hijri.utils.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Keys come from the ViewModelKey map bindings. An exact match wins; otherwise the first mapped
 * subtype of modelClass is used.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // First try to find provider for modelClass.
        // If fails, tries to find it as assignable from one of the mapped keys
        return (creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass"))
            .run {
                // Any provider failure is rethrown wrapped in a RuntimeException.
                try {
                    get() as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
    }
}
