/*
 * Builds view models from a map of providers: an exact class key is tried first, then the first
 * key whose class is a subtype of the requested one, and with no match it throws.
 */
package app.associations

import androidx.lifecycle.ViewModelProvider.Factory
import javax.inject.Provider
import androidx.lifecycle.ViewModel
class ModelFactory(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
