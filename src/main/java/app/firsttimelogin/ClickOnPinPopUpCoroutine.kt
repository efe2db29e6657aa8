/*
 * Suspending PIN pop-up click handler; it only calls the fragment's makeCreateProfileRequest, just
 * like the create-PIN handler.
 */
package app.firsttimelogin

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment

suspend fun clickOnPinPopUpCoroutine ( fragment: FirstTimeLoginFragment) {
    fragment.makeCreateProfileRequest()
}
