/*
 * Marks a load as in progress, succeeded with possibly null data, or failed with its error.
 */
package dt.ote.poc.data.entity.middleware

sealed class Resource<out T> {

    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T?) : Resource<T>()
    data class Failure<out T>(val throwable: Throwable) : Resource<T>()

    /**
     * Loading, Failure and Success(null) all give null.
     */
    operator fun invoke(): T? {
        return when (this) {
            is Success -> data
            else -> null //not interested
        }
    }

}
