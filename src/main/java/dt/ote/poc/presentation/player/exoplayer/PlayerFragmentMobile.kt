package dt.ote.poc.presentation.player.exoplayer

open class `PlayerFragmentMobile$ArrayOutOfBoundsException` : RuntimeException()

open class `PlayerFragmentMobile$initBottomSheet$1$1$ArrayOutOfBoundsException` : RuntimeException()

open class `PlayerFragmentMobile$initPlayerStateListener$1$ParseException` : RuntimeException()

open class `PlayerFragmentMobile$initTopSheet$1$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$onStart$1$ArrayOutOfBoundsException` : RuntimeException()

open class `PlayerFragmentMobile$playerStatus$2$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$progressRunnable$2$NullPointerException` : RuntimeException()

open class `PlayerFragmentMobile$seekHelper$2$Exception` : RuntimeException()

open class `PlayerFragmentMobile$showLanguagesPopup$popup$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$showQualitiesPopup$popup$1$IOException` : RuntimeException()

open class `PlayerFragmentMobile$special$$inlined$observable$1$ArrayOutOfBoundsException` : RuntimeException()
