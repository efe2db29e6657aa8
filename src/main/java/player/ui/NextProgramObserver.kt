package player.ui

import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev

/**
 * Near the end of a programme played back, takes the next programme from the next-and-previous
 * answer and hands it to the screen once, then stops watching.
 */
class NextProgramObserver(private val fragment: BasePlayerFragment) : Observer<Resource<NextAndPrev>> {
    override fun onChanged(value: Resource<NextAndPrev>) {
        if (value !is Resource.Success) return
        fragment.contentViewModel.selectedTitleLiveDataMerged.removeObserver(this)
        fragment.onNextProgramReady(fragment.getCurrentPlayable(), value.data?.next)
    }
}
