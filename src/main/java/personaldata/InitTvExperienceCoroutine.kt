/*
 * Shows and wires the TV experience button on PersonalDataFragment from privacy data. It needs the
 * privacy settings, the user data, the PIN-validation href and a stored simple profile. Only when
 * all four are present does it make the button visible, attach a ProfileCallback to pinEntry and
 * set a ClickActionRunner as the click listener. If any of them is null, it returns early and
 * leaves the button untouched.
 */
package personaldata

import android.view.View
import android.widget.TextView
import dt.ote.poc.data.entity.middleware.profile.PrivacyObject
import app.profiles.ui.ClickActionRunner
import gr.dorvovik.cosmotetv.android.R

suspend fun PersonalDataFragment.initTvExperienceButton() {
    try {
        // If the use case returns another type, the cast throws and the catch passes the error to
        // handleError.
        val privacyObject = getPrivacyUseCase.execute() as PrivacyObject
        val privacySettings = privacyObject.privacySettings ?: return
        val userData = privacyObject.userData ?: return
        val href = privacyObject.validatePin?.href ?: return
        val simpleProfile = simpleMemoryDataSource.loadSimpleProfile() ?: return
        // requireView throws when the fragment has no view, and that error also goes to
        // handleError.
        val tvExperience = requireView().findViewById<TextView>(R.id.btnTvExperience)!!
        tvExperience.visibility = View.VISIBLE
        // Drop earlier observers so only one is attached per call
        viewModel.pinEntry.removeObservers(viewLifecycleOwner)
        viewModel.pinEntry.observe(
            viewLifecycleOwner,
            ProfileCallback<Any>(
                this,
                privacySettings,
                userData,
                simpleProfile
            )
        )
        requireView().findViewById<TextView>(R.id.btnTvExperience)!!
            .setOnClickListener(ClickActionRunner(this, href, simpleProfile))
    } catch (t: Exception) {
        handleError(t)
    }
}
