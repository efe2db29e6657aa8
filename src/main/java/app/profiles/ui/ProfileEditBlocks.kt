@file:JvmName("ProfileEditBlocks")

package app.profiles.ui

import app.associations.ValueHolder
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import kotlinx.coroutines.CoroutineScope

/**
 * The block that deletes the profile through its delete link [href]: the start-page content the
 * server answers with is kept on the view model, and the outcome goes to resultLiveData (true, or
 * false with the error).
 */
fun deleteProfileBlock(viewModel: ManageProfilesViewModel, href: String): suspend CoroutineScope.() -> Unit = {
    try {
        val useCase = viewModel.deleteProfileUseCase
        useCase.href = href
        viewModel.startPageContent = useCase.execute()
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable?>(true, null)))
    } catch (e: Exception) {
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable>(false, e)))
    }
}

/**
 * The block that saves [editProfileObject] through the profile's edit link [href]; like
 * [deleteProfileBlock] it keeps the returned start-page content and reports on resultLiveData.
 */
fun editProfileBlock(
    viewModel: ManageProfilesViewModel,
    href: String,
    editProfileObject: EditProfileObject
): suspend CoroutineScope.() -> Unit = {
    try {
        val useCase = viewModel.editProfileUseCase
        useCase.href = href
        useCase.profile = editProfileObject
        viewModel.startPageContent = useCase.execute()
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable?>(true, null)))
    } catch (e: Exception) {
        viewModel.resultLiveData.postValue(ValueHolder(Pair<Boolean, Throwable>(false, e)))
    }
}
