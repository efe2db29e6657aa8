package dt.ote.poc.presentation.view.notifications

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.landevan.locpush.InboxCenter
import com.landevan.locpush.InboxCenterImpl
import com.landevan.locpush.Locpush
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.LocpushResult

/** The inbox's messages, loaded from the push library's inbox; opening one marks it read there. */
class NotificationsInboxViewModel(application: Application) : AndroidViewModel(application) {
    val oteData = MutableLiveData<List<NotificationsInboxItem>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    private val inboxCenter: InboxCenter
        get() = Locpush.with(getApplication()).inboxCenter

    init {
        load()
    }

    fun load() {
        loading.value = true
        error.value = false
        inboxCenter.getInbox(InboxCenter.GetInboxCallback { result: LocpushResult<GetInboxResponse> ->
            loading.postValue(false)
            val response = result.data
            if (result is LocpushResult.Success && response != null) {
                oteData.postValue(response.messages.map { NotificationsInboxItem.of(it) })
            } else {
                error.postValue(true)
            }
        }, InboxCenter.MAX_LIMIT)
    }

    /** markRead: the message was not opened before, so the service is told it now is. Only the read is
     * reported (InboxCenter.readMessage would also trigger the message's action): the inbox's detail,
     * LocpushActivity, opens what the message carries. */
    fun onInboxOpen(uuid: String, markRead: Boolean) {
        if (!markRead) return
        val item = oteData.value?.firstOrNull { it.uuid == uuid } ?: return
        (inboxCenter as InboxCenterImpl).readMessage(uuid.toInt(), item.campaignId)
        oteData.value = oteData.value?.map { if (it.uuid == uuid) it.copy(alreadyOpened = true) else it }
    }
}
