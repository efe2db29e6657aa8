package dt.ote.poc.data.entity.events

import connectivity.ConnectivityInfo

data class NetworkConnectivityChangedEvent(val newConnectivity: ConnectivityInfo?)
