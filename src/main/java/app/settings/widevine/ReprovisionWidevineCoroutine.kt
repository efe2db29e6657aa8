/*
 * Runs Widevine re-provisioning through the settings fragment and shows a short toast with the
 * success or error message, using the fragment's activity as context.
 */
package app.settings.widevine

import android.widget.Toast
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment

class ReprovisionWidevineCoroutine(private val fragment: AdvancedSettingsPreferenceFragment) {
    suspend operator fun invoke() {
        val msg = if (fragment.reprovisionWidevine()) "Re-provision successful" else "Re-provision error"
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
