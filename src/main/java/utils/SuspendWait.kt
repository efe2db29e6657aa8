package utils

import kotlinx.coroutines.channels.Channel

/** A wake-up signal: senders post Unit on the channel; a conflated channel keeps one pending signal. */
class SuspendWait {
    @JvmField
    val channel: Channel<Unit> = Channel(Channel.CONFLATED)
}
