/*
 * Wraps a list of call signs as a suspending lambda on a coroutine scope, so Java code can launch
 * it. Running it asks the scroll listener's fragment to load those channels' listings, and the
 * given scope goes unused.
 */
package app.tvguide

class OnScrollFinishedCoroutine(
        private val visibleRangeScrollListener: VisibleRangeScrollListener,
        private val callSigns: List<String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the scroll listener's Java code launches (the completion argument is unused). */
    constructor(
        visibleRangeScrollListener: VisibleRangeScrollListener,
        callSigns: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(visibleRangeScrollListener, callSigns)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        visibleRangeScrollListener.fragment.loadListings(callSigns)
    }
}
