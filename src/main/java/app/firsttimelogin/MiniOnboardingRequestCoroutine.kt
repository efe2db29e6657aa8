/*
 * Marks the fragment's onboarding object as mini onboarding and sends it through the update use
 * case for the profile. It then opens MainActivity and finishes the current activity; any
 * exception goes to the fragment's handleError.
 */
package app.firsttimelogin

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment
import dt.ote.poc.presentation.view.landing.MainActivity

suspend fun miniOnboardingRequestCoroutine( fragment: FirstTimeLoginFragment)
{
    try {
        fragment.onBoardingViewModel.onBoardingObject.isMiniOnboarding = true
        fragment.updateOnboardingUseCase.href = fragment.profileArg
        fragment.updateOnboardingUseCase.onboarding = fragment.onBoardingViewModel.onBoardingObject
        // Runs before navigation, so a failure here skips opening MainActivity.
        fragment.updateOnboardingUseCase.execute()
        val context = fragment.requireContext()
        context.startActivity(MainActivity.newIntent(context, null, false))
        fragment.activity?.finish()
    } catch (e: Exception) {
        fragment.handleError(e)
    }
}
