/*
 * Handles a click in the device-limit dialog. It dismisses the dialog, notifies the fragment tree
 * and shrinks the player, then opens the device-replacement screen with the devices listed in the
 * error.
 */
package app.landing.actions

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dt.ote.poc.data.exception.DeviceLimitException
import dt.ote.poc.data.general.Devices
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import logging.AppUtils

class DeviceLimitClickListener(
    val activity: MainActivity,
    val dialog: MaterialDialog,
    val exception: Exception
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()

        AppUtils.notifyFragmentsRecursive(activity.supportFragmentManager)
        // The player shrinks to its mini frame, so the screen shows and a back press leaves it.
        activity.updatePlayerStatus(PlayerStatus.MINI)

        // The exception passed in must be a DeviceLimitException, or the cast below throws after
        // the dialog has already closed.
        activity.findNavController(
            R.id.fragment_container
        ).navigate(
            R.id.replaceDeviceFragment, bundleOf(
                "devices" to Devices(ArrayList((exception as DeviceLimitException).devices))
            ),
            activity.navOptions,
            null
        )
    }

}
