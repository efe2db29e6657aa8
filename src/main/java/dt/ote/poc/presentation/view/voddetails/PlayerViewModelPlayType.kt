package dt.ote.poc.presentation.view.voddetails

import androidx.lifecycle.MutableLiveData
import app.playback.PlayerViewModel
import dt.ote.poc.data.entity.middleware.metadata.PlayType

/** Property form of getPlayTypeLiveData(), as the details screen reads it over the player. */
val PlayerViewModel.playTypeLiveData: MutableLiveData<PlayType> get() = getPlayTypeLiveData()
