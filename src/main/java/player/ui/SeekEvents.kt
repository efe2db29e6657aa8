package player.ui

/** A player screen that shows the running total of its seek steps (SeekAccumulator's owner). */
interface SeekEvents
