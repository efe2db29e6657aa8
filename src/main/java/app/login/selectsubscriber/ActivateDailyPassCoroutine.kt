/*
 * Runs the session store request for the given href, hands its content to handleStartPage, and
 * routes any thrown Exception to handleError.
 */
package app.login.selectsubscriber

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment

internal suspend fun SelectSubscriberFragment.ActivateDailyPassCoroutine(href: String) {
    try {
        val content = sessionStore.apply {
            this.href = href
        }.execute()
        this.handleStartPage(content)

    } catch (e: Exception) {
        handleError(e)
    }
}
