/*
 * Builds the advanced settings screen from an XML preference resource, hides some entries, forces
 * numeric input on two fields and ties one entry's enabled state to a stored boolean. The
 * reprovision entry asks for confirmation in a dialog, then launches reprovisionWidevine. That
 * method runs the DRM provisioning round trip over the injected OkHttp client on the IO dispatcher
 * and reports success as a Boolean.
 */
package dt.ote.poc.presentation.settings.advancedsettings

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import kotlinx.coroutines.Dispatchers
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import gr.dorvovik.cosmotetv.android.R
import app.injection.Injectable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils.getPrefBoolean
import com.google.android.exoplayer2.C

/**
 * This class is responsible to present the advanced settings menu.
 */
@Keep
class AdvancedSettingsPreferenceFragment : PreferenceFragmentCompat(), Injectable {

	/**
	 * Injected field used only by reprovisionWidevine; if it was never set, that access throws
	 * inside the try and the method returns false.
	 */
	@Inject
	lateinit var okHttpClient: OkHttpClient

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		// Must run first: findPreference returns null until the hierarchy is inflated, and each
		// lookup below uses ?. so a missing key is silently skipped.
		setPreferencesFromResource(R.xml.prefs_advanced_settings, rootKey)

		listOf(
			"pinchToZoomSeenTutorial",
			"prefCatDownloadSettings",
			"defaultPlayerStatus",
			"defaultCastPlayerStatus"
		)

		// hide these preferences
		listOf("playerEnableResolutionSwitching", "disableMenuInactivityTimer", "enableDVBT").forEach { key ->
			findPreference<Preference>(key)?.run {
				if (isVisible) {
					isVisible = false
				}
			}
		}

		// numeric preferences bindings
		arrayOf(
			"playerLivePresentationDelay",
			"downloadThreads"
		).forEach { key ->
			findPreference<EditTextPreference>(key)?.run {
				setOnBindEditTextListener(NumericEditTextBinder)
			}
		}

		// disable `mediaCodecOperationMode` preference depending on playerAsynchronousBufferQueueingEnabled
		findPreference<Preference>("mediaCodecOperationMode")?.run {
			// Read once at creation; the default true leaves the entry disabled when the flag was
			// never stored.
			isEnabled = !getPrefBoolean("playerAsynchronousBufferQueueingEnabled", true)
		}

		// Returning true marks the click as handled so no default preference action follows.
		findPreference<Preference>("reprovisionWidevineCertificate")?.onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
				MaterialDialog(requireContext()).show {
					title(text = "Warning")
					message(text = "This will invalidate all current downloads. Continue?")
					positiveButton(R.string.gen_yes) {
						// Tied to the view lifecycle, so leaving the screen cancels the work; the
						// Boolean result is not used here.
						viewLifecycleOwner.lifecycleScope.launch {
							reprovisionWidevine()
						}
					}
					negativeButton(R.string.gen_no)
				}

			true
		}
	}

	/**
	 * Requests a new Widevine provisioning and applies the response; returns true on success.
	 */
	suspend fun reprovisionWidevine() :Boolean = withContext(Dispatchers.IO) {
		try {
			val mediaDrm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID)
			try {

			// Reprovision the device
			val request = mediaDrm.provisionRequest
			// The signed request is the DRM request data turned into text and appended to the
			// default URL as a query parameter, with an empty POST body.
			val requestURL = request.defaultUrl + "&signedRequest=" + String(request.data)

			// Make HTTP request to the URL
			val req = Request.Builder()
					.url(requestURL)
					.method("POST", ByteArray(0).toRequestBody())
					.build()

			// use closes the response on every exit; a non-success status returns false without
			// touching the DRM session.
			okHttpClient.newCall(req).execute().use { response ->
			when  {
				response.isSuccessful -> {
					val provisionResponse = response.body!!.bytes()

					mediaDrm.provideProvisionResponse(provisionResponse)
					return@withContext true
				}
				else -> return@withContext false
			}
			}
			} finally {
				// Runs after the response is closed on every path, including the early returns and
				// thrown exceptions.
				mediaDrm.release()
			}
		} catch (e: Exception) {
			// Any exception, from DRM creation, network or provisioning, ends as false; it is
			// logged only when a logger is registered.
			if (Logger2.loggerCount() > 0) {
				Logger2.e(e, "Error during re-provision")
			}
			return@withContext false
		}
	}
}
