package app.tvguide

class OnScrollFinishedCoroutine(
        private val visibleRangeScrollListener: VisibleRangeScrollListener,
        private val callSigns: List<String>
) {
    /**
     * Uses the call signs captured at construction and suspends until the fragment has loaded
     * their listings.
     */
    suspend operator fun invoke() {
        visibleRangeScrollListener.fragment.loadListings(callSigns)
    }
}
