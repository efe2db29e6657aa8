/*
 * Click listener for the PIN pop-up that first dismisses the dialog. Outside settings it stores
 * the PIN from the page at adapter index 4 in the onboarding object, then calls l on the view
 * pager with getTargetPage(1). From settings, it saves the PIN and creates the profile.
 */
package app.firsttimelogin

import android.view.View
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment
import dt.ote.poc.presentation.view.NonSwipeableViewPager
import gr.dorvovik.cosmotetv.android.R

class PinPopUpClickListener(val dialog: s2.e_2,
                            val fragment: FirstTimeLoginFragment,
                            val fromSettings: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()

        if (!fromSettings) {
            fragment.onBoardingViewModel.onBoardingObject.pin =
                (fragment.firstTimeLoginAdapter.getFragmentAt(4) as CreatePinFragment).getEnteredPin()

            val viewPager = fragment.view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)
            viewPager?.l(fragment.getTargetPage(1), true)
        } else {
            fragment.savePinAndCreateProfile()
        }
    }
}
