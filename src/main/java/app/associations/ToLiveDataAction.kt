package app.associations

import app.request.UseCase
import dt.ote.poc.data.entity.middleware.Resource
import app.lifecycle.coroutines.m0_2

class ToLiveDataAction<T>(
    private val useCase: UseCase<T>,
    private val liveData: m0_2<Resource<T>>
) {

    /**
     * Exceptions from the use case are posted as Resource.Failure instead of reaching the caller.
     */
    suspend operator fun invoke() {
        try {
            val execute = useCase.execute()
            liveData.value = Resource.Success(execute)
        } catch (e: Exception) {
            liveData.value = Resource.Failure(e)
        }
    }

}
