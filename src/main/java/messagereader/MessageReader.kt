package messagereader

import com.landevan.locpush.AcceptRejectListener
import com.landevan.locpush.ConfigStore
import com.landevan.locpush.MemoryRepository
import com.landevan.locpush.OnDelegatedActionListener
import com.landevan.locpush.PreferencesRepository

/** How an opened push message is read: at once, or handed to the app (delegated opening). */
class MessageReader(
    val acceptRejectListener: AcceptRejectListener,
    val preferencesRepository: PreferencesRepository,
    val configStore: ConfigStore,
    val memoryRepository: MemoryRepository
) {
    var delegatedListener: OnDelegatedActionListener? = null
}
