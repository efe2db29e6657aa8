package dt.ote.poc.presentation.view.notifications

import androidx.lifecycle.ViewModelProvider
import dt.ote.poc.presentation.view.landing.MainActivity

/** The main screen's notifications state (unread count), kept for the activity's lifetime. */
val MainActivity.notificationsViewModel: NotificationsViewModel
    get() = ViewModelProvider(this)[NotificationsViewModel::class.java]
