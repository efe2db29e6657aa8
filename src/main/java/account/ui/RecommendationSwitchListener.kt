/*
 * On click, copies the switchRec switch state into the view model's consent fields and posts the
 * settings item's href as the pin trigger.
 */
package account.ui

import android.view.View
import android.widget.Switch

import app.settings.SettingsViewModel

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment

import gr.dorvovik.cosmotetv.android.R

class RecommendationSwitchListener(val fragment: ExperienceSettingsFragment, val viewModel: SettingsViewModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val link = fragment.settingsItem?.href?.href
        val switch = fragment.view?.findViewById<Switch>(R.id.switchRec)
        // If the switch is missing, false is stored here, but null goes into languageData below.
        viewModel.experienceUseCase.consent = switch?.isChecked ?: false
        viewModel.pinTrigger.value = link
        viewModel.languageData.value = viewModel.languageData.value?.copy(
            consent = fragment.view?.findViewById<Switch>(R.id.switchRec)?.isChecked
        )
    }
}
