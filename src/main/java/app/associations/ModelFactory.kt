package app.associations

import app.lifecycle.coroutines.ViewModelFactory
import bl.a_2
import app.lifecycle.coroutines.b1_2

class ModelFactory(
    private val creators: Map<Class<out b1_2>,
            @JvmSuppressWildcards a_2<b1_2>>
) : ViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : b1_2> create(modelClass: Class<T>): T {
        // Exact class first, else the first registered subclass, which depends on map iteration
        // order.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Creation failures surface unchecked, with the original exception as cause.
            throw RuntimeException(e)
        }
    }
}
