package dt.ote.poc.data.entity.events

/**
 * Events related with the change of orientation.
 */

data class ChangeOrientationEvent(val newOrientation: Int)
