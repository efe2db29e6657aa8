/*
 * Shows the screen for updating recovery data, using the current token from RecoveryService and a
 * RecoveryDataViewModel. A skip button, shown only when the view model is skippable, closes the
 * screen; an accept/reject fragment gets the view model and the token's guid. When the intent
 * carries both TOKEN and RECOVERY_DATA, the data is sent to RecoveryService at once, and the
 * screen closes whatever the result.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData

import X9.PhoneNumberValidator
import app.base2.BaseActivity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.a_2
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.models.RecoveryDataViewModel
import gr.dorvovik.id.sdk.core.models.YoloToken
import gr.dorvovik.id.sdk.core.service.RecoveryService
import lc.d_2
import p2.ServicesService
import u4.EmailValidator
import y2.ScreenUtils

class RecoveryDataActivity : BaseActivity() {

	companion object {
		const val INITIAL_STATE = 0
	}

	var yoloToken: YoloToken? = null
	var viewModel: RecoveryDataViewModel? = null

	override val isSkippable: Boolean
		get() = viewModel?.skippable == true

	override fun onCreate(savedInstanceState: Bundle?) {
		// The token and view model are set before super.onCreate, so they already have values when
		// the base class runs.
		setContentView(R.layout.activity_sdk_recoverydata)

		yoloToken = (ServicesService.from(this).service as RecoveryService).yoloTokenProvider.currentToken()
		viewModel = d_2.b().k(RecoveryDataViewModel::class.java) as RecoveryDataViewModel?

		super.onCreate(savedInstanceState)

		ScreenUtils.setUp(this)

		findViewById<View>(R.id.buttonSkip)?.apply {
			// Visibility is worked out once here, so a later change to the view model's skippable
			// flag does not show or hide the button.
			visibility = if (isSkippable) View.VISIBLE else View.GONE
			setOnClickListener { completeAndClose() }
		}

		titleView.setText(R.string.title_update_recovery_data)

		val transaction = a_2(O())
		val fragment = AcceptRejectViewModel()
		fragment.viewModel = viewModel
		fragment.guid = yoloToken?.guid
		transaction.l(R.id.fragmentHolder, fragment, null)
		transaction.f()

		ScreenUtils.setUp(this)
		Log.e(null, "inside checkIfCameFromVerificationSuccessScreen")
		val checkTokenExist = this.intent?.hasExtra("TOKEN") ?: false
		Log.e(null, "TOKEN: $checkTokenExist")
		val checkRecoveryDataExist = this.intent?.hasExtra("RECOVERY_DATA") ?: false
		Log.e(null, "RECOVERY DATA: $checkRecoveryDataExist")

		// Both extras must be present; with only one, nothing is submitted.
		if (this.intent?.hasExtra("TOKEN") == true  && this.intent?.hasExtra("RECOVERY_DATA") == true){
			val authorizationToken =  this.intent.getStringExtra("TOKEN")
			val recoveryData = this.intent.getStringExtra("RECOVERY_DATA")
			showProgress()
			// The same string is passed to both validators. It is sent as the phone number, the
			// email, both or neither, depending on which validators accept it.
			val isValidPhoneNumberEntered = PhoneNumberValidator.hasValidPhoneNumberFormat(recoveryData)
			val phoneNumber = if (isValidPhoneNumberEntered)
				recoveryData
			else null

			val email = if (EmailValidator.isValidEmail(recoveryData))
				recoveryData
			else null

			(ServicesService.from(this).service as RecoveryService).updateRecoveryData(
				email,
				phoneNumber,
				authorizationToken,
				acceptRecoveryDetailsCallback
			)
		}

	}

	/**
	 * Success and error are handled the same way, so a failed update still closes the screen
	 * without showing an error.
	 */
	private val acceptRecoveryDetailsCallback = object : UpdateRecoveryCallback {
		override fun onSuccess(phone: String?, email: String?) {
			hideProgress()
			completeAndClose()
		}

		override fun onError(errorReason: SdkErrorReason?) {
			hideProgress()
			completeAndClose()
		}
	}


}
