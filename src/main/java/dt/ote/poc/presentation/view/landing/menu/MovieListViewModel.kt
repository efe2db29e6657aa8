package dt.ote.poc.presentation.view.landing.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** MenuFragment's state: the id of the menu entry clicked last, for the screen to act on. */
class MovieListViewModel : ViewModel() {

    private val clicked = MutableLiveData<String>()

    val clickChannel: LiveData<String> get() = clicked

    fun onClick(id: String) {
        clicked.value = id
    }
}
