package app.firsttimelogin

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment

/** The onboarding host whose page changes an [OnboardingStepHandler] applies. */
class OnActivityCreatedScope(val fragment: FirstTimeLoginFragment)
