/*
 * Opens the PIN entry screen for a rental, first loading the user profile so its avatar can be
 * shown. When the parent fragment is a BaseFragment2, the screen is reached through navigation
 * with a bundle. Otherwise it is shown as a child dialog. Both paths pass the same values: no
 * settings item, not first time, the validation href, the avatar and "rentUsage".
 */
package app.vod

import dt.ote.poc.presentation.view.voddetails.RentDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.presentation.utils.PinFragment
import gr.dorvovik.cosmotetv.android.R

suspend fun RentDialog.showPinDialog(pinHref: HrefContainer?) {

    // Runs before either branch because both need the avatar; a null profile or null pinHref just
    // leaves that value null.
    val userProfile = getSimpleProfileUseCase.execute()

    val lifecycleOwner = getParentFragment()
    if (lifecycleOwner is BaseFragment2) {
        val args = bundleOf(
            "settingsItem" to null,
            "firstTime" to false,
            "validateHref" to pinHref?.href,
            "avatarHref" to userProfile?.avatar,
            "usageType" to "rentUsage",
        )
        (lifecycleOwner as BaseFragment2).findNavController()
            .navigate(R.id.action_global_pinFragment, args)
    } else {
        val pinDialog: PinFragment = PinFragment.newInstance(
            null,
            false,
            pinHref?.href,
            userProfile?.avatar,
            "rentUsage"
        )
        pinDialog.show(childFragmentManager, "PIN_DIALOG")
    }
}
