/*
 * Reacts to the credential validation result for the confirmation fragment. A Success whose
 * success and valid flags are both true navigates to the switch-product or reset-pin destination,
 * chosen by the fragment's args. It then hides the keyboard, clears the stored credentials and the
 * trigger, and re-enables and re-tints the confirm button. A Failure re-enables the button and
 * passes the throwable to fragment.handleError. Null and other Resource states are ignored.
 */
package app.settings.resetpin

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.util.setViewEnabled
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

class ResetPinResultObserver<T>(private val fragment: DorvovikIdCredentialsConfirmationFragment) :
    Observer<T?> {
    override fun onChanged(t: T?) {
        // The cast is unchecked, so any non-null value that is not a Resource throws
        // ClassCastException.
        val result: Resource<*>? = t as Resource<*>?
        if (result != null) {
            when (result) {
                is Resource.Success -> {
                    val actionsResponse = result.data as ActionsResponse
                    // Both flags are nullable, so == true treats null as not passed. In that case
                    // nothing happens at all, and the confirm button is not re-enabled here.
                    if (actionsResponse.success == true && actionsResponse.valid == true) {
                        if (fragment.args.actionSwitchProduct) {
                            val href = fragment.args.href
                            val controller = fragment.findNavController()
                            val bundle = Bundle()
                            // The subscribers key is present but holds a null array.
                            bundle.putParcelableArray("subscribers", null)
                            // The put method is picked by whether HrefContainer is Parcelable or
                            // Serializable, with Parcelable checked first. If it is neither, the
                            // bundle has no href.
                            if (Parcelable::class.java.isAssignableFrom(HrefContainer::class.java)) {
                                bundle.putParcelable("href", href as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(HrefContainer::class.java)) {
                                bundle.putSerializable("href", href as Serializable?)
                            }
                            controller.navigate(R.id.switch_product_dest, bundle, null, null)
                        }
                        else{
                            fragment.findNavController().navigate(R.id.reset_profile_pin_dest, Bundle(), null, null)
                        }
                        val mInput = fragment.requireActivity()
                        val view = mInput.window.decorView
                        (mInput.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                        // The username and password are dropped only after a valid result, so a
                        // later confirmation has to supply them again.
                        fragment.viewModel.validateDorvovikIdUseCase.username = null
                        fragment.viewModel.validateDorvovikIdUseCase.password = null
                        fragment.viewModel.validateTrigger.value = null
                        val button = fragment.view?.findViewById<MaterialButton>(R.id.btnConfirm)
                        button?.setViewEnabled(true)
                        DorvovikIdCredentialsConfirmationFragment.setConfirmButtonTint(fragment, R.color.id_sdk_primaryButtonBackgroundColorRipple)

                    }
                }
                is Resource.Failure -> {
                    // A failure restores the button exactly as the success path does before
                    // reporting the error.
                    val button = fragment.view?.findViewById<MaterialButton>(R.id.btnConfirm)
                    button?.setViewEnabled(true)
                    DorvovikIdCredentialsConfirmationFragment.setConfirmButtonTint(fragment, R.color.id_sdk_primaryButtonBackgroundColorRipple)
                    fragment.handleError(result.throwable)
                }
                else -> {

                }
            }
        }
    }
}
