/*
 * Runs a use case and reports the outcome to a LiveData: the result is wrapped as
 * Resource.Success, and any thrown Exception is wrapped as Resource.Failure.
 */
package app.associations

import app.request.UseCase
import dt.ote.poc.data.entity.middleware.Resource
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToLiveDataAction<T>(
    private val useCase: UseCase<T, *>,
    private val liveData: MutableLiveData<Resource<T>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val execute = useCase.execute()
            // Setting value directly is only allowed on the main thread.
            liveData.value = Resource.Success(execute)
        } catch (e: Exception) {
            liveData.value = Resource.Failure(e)
        }
    }

}
