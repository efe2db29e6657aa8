package app.epg.ribbon

/**
 * The screen behind a ProgramListAdapter (TvGuideListFragment); the rows' click listeners cast it back
 * to the fragment to open or play a program.
 */
interface PlayRequester
