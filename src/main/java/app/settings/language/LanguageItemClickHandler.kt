/*
 * Handles a click on a language section shown by NewLanguageFragment, acting as the function value
 * that receives the chosen section. In edit mode it copies the section's selected value into the
 * matching field of the profile language held in editProfileInfo, writes the profile back, sends
 * it through editProfile and blocks further input on the screen. Otherwise it stores the value
 * under the matching preference and launches SaveLanguageAction in viewModelScope with a request
 * carrying only that one field.
 */
package app.settings.language

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.profiles.ui.SaveLanguageAction
import views.setVisible
import app.util.AppUtils
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem
import dt.ote.poc.data.entity.middleware.profile.ProfileLanguage
import dt.ote.poc.data.entity.middleware.settings.ChangeLanguageRequest
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed wherever a (LanguageWithHeaderItem) ->
 * Unit callback is expected.
 */
class LanguageItemClickHandler(private val viewModel: NewLanguageFragment) :
    (LanguageWithHeaderItem) -> Unit {
    override fun invoke(it: LanguageWithHeaderItem) {

        if (viewModel.args?.isEdit == true) {

            // Any id other than langMenu or langAudio is treated as subtitles; if editProfileInfo,
            // its profile or its language is null, language ends up null.
            val language = when (it.id) {
                R.id.langMenu ->
                    viewModel.viewModel.editProfileInfo.value?.profile?.language?.copy(
                        contentLanguage =
                        it.selected
                    )
                R.id.langAudio ->
                    viewModel.viewModel.editProfileInfo.value?.profile?.language?.copy(
                        audioLanguage =
                        it.selected
                    )
                else ->
                    viewModel.viewModel.editProfileInfo.value?.profile?.language?.copy(
                        subtitleLanguage =
                        it.selected
                    )
            }

            // The write-back must come before editProfile, because the request below reads the
            // language from editProfileInfo after this assignment.
            viewModel.viewModel.editProfileInfo.value =
                viewModel.viewModel.editProfileInfo.value?.copy(
                    profile =
                    viewModel.viewModel.editProfileInfo.value?.profile?.copy(language = language)
                )

            viewModel.viewModel.editProfile(
                EditProfileObject(
                    language = viewModel.viewModel.editProfileInfo.value?.profile?.language
                )
            )

            // Showing clickableView and blocking descendant focus on clRoot stops further picks;
            // nothing in this handler restores them.
            viewModel.view?.findViewById<View>(R.id.clickableView)?.setVisible(true)
            viewModel.view?.findViewById<ConstraintLayout>(R.id.clRoot)
                ?.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

        } else {
            // Each request carries one field, e.g. choosing audio "en" sends ProfileLanguage with
            // only audioLanguage set to "en".
            val languageRequest = ChangeLanguageRequest(
                language = when (it.id) {
                    R.id.langMenu -> {
                        // These keys match the ones fetchLanguagesCoroutine reads, so the next
                        // build of the list shows this choice as selected.
                        AppUtils.setPrefString("pref_language", it.selected)
                        ProfileLanguage(contentLanguage = it.selected)
                    }
                    R.id.langAudio -> {
                        AppUtils.setPrefString("pref_audio_language", it.selected)
                        ProfileLanguage(audioLanguage = it.selected)
                    }
                    else -> {
                        AppUtils.setPrefString("pref_subtitle_language", it.selected)
                        ProfileLanguage(subtitleLanguage = it.selected)
                    }
                }
            )

            // languageHref is null when args is null, and it is passed to SaveLanguageAction
            // unchanged.
            viewModel.viewModel.viewModelScope.launch(block = SaveLanguageAction(
                viewModel.viewModel,
                viewModel.args?.languageHref,
                languageRequest))
        }
    }
}
