package app.tvguide

/**
 * The TV guide parent screen (TvGuideParentFragment) as its child list sees it: in portrait the child
 * asks the parent to set up its day/channel spinners and their observers.
 */
interface ParentEventsCallback {
    fun setupSpinnersAndObservers()
}
