package app.login.selectsubscriber

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import dt.ote.poc.data.repository.setDisabled
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment
import app.ui.util.setViewEnabled
import gr.dorvovik.cosmotetv.android.R
import serviceprovider.ServiceProvider
import services.ServiceProviderUtils

internal suspend fun SelectSubscriberFragment.OnClickNextCoroutine(selectedSubscriber: Subscriber) {
    try {
        val content = selectSubscriberUseCase.apply {
            href = selectedSubscriber.select.href
            val context = requireContext()
            // The service provider is initialised once with the application context
            if (!ServiceProviderUtils.initialized) {
                ServiceProvider.getInstance(context.applicationContext)
                // Set only after getInstance returns, so a throw there leaves the flag false and
                // the next click retries.
                ServiceProviderUtils.initialized = true
            }
            ticket = ServiceProvider.getInstance(context).userService().yoloToken.ticket
        }.execute()
        this.handleStartPage(content)
    } catch (e: Exception) {
        handleError(e)
    }
    // Reached after both success and handled failure, so the list and Next button are always
    // re-enabled.
    requireView().findViewById<RecyclerView>(R.id.lstSubscribers).setDisabled(false)
    requireView().findViewById<MaterialButton>(R.id.btnNext).setViewEnabled(true)
}
