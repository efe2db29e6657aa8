/*
 * Selects a subscriber through the fragment's subscriber repository, using the subscriber's select
 * href and a login ticket, and hands the returned content to handleStartPage. Cancellation is
 * rethrown, other exceptions go to handleError, and afterwards the subscriber list and Next button
 * are re-enabled.
 */
package app.login.selectsubscriber

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment
import app.ui.util.setViewEnabled
import gr.dorvovik.cosmotetv.android.R
import kotlin.coroutines.cancellation.CancellationException
import logging.AppUtils as ServiceProvider
import app.flow.throttle.ProviderInitFlags as ServiceProviderUtils

internal suspend fun SelectSubscriberFragment.OnClickNextCoroutine(selectedSubscriber: Subscriber) {
    try {
        val content = subscriberRepository.apply {
            href = selectedSubscriber.select.href
            val context = requireContext()
            // The service provider is initialised once with the application context
            if (!ServiceProviderUtils.initialized) {
                ServiceProvider.getImageLoader(context.applicationContext)
                ServiceProviderUtils.initialized = true
            }
            // The ticket is read from the login provider's current token only after the one-time
            // setup above has run.
            ticket = (ServiceProvider.getImageLoader(context) as app.sdk.SdkComponentImpl).loginProvider.get().token.ticket
        }.execute()
        this.handleStartPage(content)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleError(e)
    }
    // Runs after success and after handled errors, but not after cancellation, because the rethrow
    // skips it.
    requireView().findViewById<RecyclerView>(R.id.lstSubscribers).suppressLayout(false)
    requireView().findViewById<MaterialButton>(R.id.btnNext).setViewEnabled(true)
}
