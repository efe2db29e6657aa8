/*
 * Suspending create-PIN click handler; it only calls the fragment's makeCreateProfileRequest.
 */
package app.firsttimelogin

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment

suspend fun clickOnCreatePinCoroutine ( fragment: FirstTimeLoginFragment) {
    fragment.makeCreateProfileRequest()
}
