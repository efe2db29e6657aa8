package specs

import registration.RegistrationDirections

/** The no-subscriber screen's directions (login.wiring.DefaultsHolder.DEFAULT); the marker is unused. */
class DefaultSpec(marker: Any?, typeId: Int) : RegistrationDirections(typeId)
