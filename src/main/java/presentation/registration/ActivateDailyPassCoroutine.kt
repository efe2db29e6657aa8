package presentation.registration

import dt.ote.poc.presentation.view.register.registration.RegistrationParentFragment
import dt.ote.poc.data.entity.middleware.landing.StartPageContent

suspend fun RegistrationParentFragment.activateDailyPass(href: String) {
    // Set before execute so the call uses this href. There is no catch here, so failures reach the
    // caller.
    dailyPassUseCase.href = href
    val startPageContent = dailyPassUseCase.execute() as StartPageContent
    onStartPageContent(startPageContent)
}
