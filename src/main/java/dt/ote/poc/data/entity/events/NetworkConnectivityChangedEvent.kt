/*
 * Immutable value that carries a ReactiveNetwork Connectivity snapshot, which may be null, so
 * readers must handle its absence.
 */
package dt.ote.poc.data.entity.events

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

data class NetworkConnectivityChangedEvent(val newConnectivity: Connectivity?)
