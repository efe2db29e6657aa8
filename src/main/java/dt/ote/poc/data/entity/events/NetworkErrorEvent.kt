/*
 * Immutable value that wraps a non-null Throwable; because Throwable keeps identity equality, two
 * instances match only when they hold the same exception object.
 */
package dt.ote.poc.data.entity.events

data class NetworkErrorEvent(val throwable: Throwable)
