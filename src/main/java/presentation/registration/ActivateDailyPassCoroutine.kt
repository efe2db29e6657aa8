/*
 * Points the fragment's start-page request at href, executes it and passes the StartPageContent to
 * onStartPageContent.
 */
package presentation.registration

import dt.ote.poc.data.entity.middleware.landing.StartPageContent

suspend fun RegistrationBaseFragment.activateDailyPass(href: String?) {
    startPageContentRequest.href = href
    val startPageContent = startPageContentRequest.execute() as StartPageContent
    onStartPageContent(startPageContent)
}
