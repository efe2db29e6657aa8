package analytics.eventparams

/** Receives the analytics session (infinity) events of an InfinityManager. */
interface InfinityEventListener
