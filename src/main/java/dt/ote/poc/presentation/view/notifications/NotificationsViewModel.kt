package dt.ote.poc.presentation.view.notifications

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.landevan.locpush.InboxCenter
import com.landevan.locpush.Locpush
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.LocpushResult

/** The unread count of the inbox (the main screen's badge), from the push library's inbox count. */
class NotificationsViewModel(application: Application) : AndroidViewModel(application) {
    val sourceMediator = UnreadCountMediator(::refresh)

    init {
        sourceMediator.addSource(sourceMediator.source, sourceMediator::onSourceChanged)
    }

    fun refresh() {
        Locpush.with(getApplication()).inboxCenter.getInboxCount(InboxCenter.GetInboxCountCallback { result ->
            if (result is LocpushResult.Success) sourceMediator.source.postValue(result.data)
        })
    }
}

/** Unread messages: follows its source, the last inbox count answer, asked anew each time the source is
 * observed again (the main screen shown again, the inbox left: NotificationsInboxFragment re-adds it). */
class UnreadCountMediator(private val load: () -> Unit) : MediatorLiveData<Int>() {
    val source = object : MutableLiveData<GetInboxCountResponse?>() {
        override fun onActive() = load()
    }

    fun onSourceChanged(response: GetInboxCountResponse?) {
        value = response?.unread ?: 0
    }
}
