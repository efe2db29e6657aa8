package app.profiles.ui

import app.associations.ValueHolder
import dt.ote.poc.data.entity.middleware.settings.ChangeLanguageRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The block that saves a language change: it sends [request] to the change-language link [href]
 * and reports the outcome on the view model's resultLiveData (true, or false with the error).
 */
fun SaveLanguageAction(
    viewModel: ManageProfilesViewModel,
    href: String?,
    request: ChangeLanguageRequest
): suspend CoroutineScope.() -> Unit = {
    try {
        val useCase = viewModel.changeLanguagesUseCase
        useCase.href = href
        useCase.language = request
        useCase.execute()
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable?>(true, null)))
    } catch (e: Exception) {
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable>(false, e)))
    }
}
