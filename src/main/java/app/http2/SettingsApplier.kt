/*
 * Applies a peer's settings to an HTTP/2 connection. Under the writer lock and then the connection
 * lock, it builds the effective settings, measures how their size changed, and snapshots the open
 * streams if the size changed. It then installs the settings, schedules a SettingsApplyTask and
 * writes the settings, closing the connection on IOException. After the locks are released, each
 * snapshotted stream's writeBytesMaximum is shifted by that change.
 */
package app.http2

import app.concurrent.NamedRunnable
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer

// Only the second name/flag pair is handed to the task; the first pair is unused.
class SettingsApplier(
    name: String,
    cachedThreadPool: Boolean,
    taskName: String,
    taskCachedThreadPool: Boolean,
    val connection: ConnectionHolder,
    val clearPrevious: Boolean,
    val newSettings: PeerSettings
) : NamedRunnable(taskName, taskCachedThreadPool) {

    /**
     * Locks are taken writer first, then connection, and streams are touched only after both are
     * released. The result is -1L in every case.
     */
    override fun applySettings(): Long {
        val connection: ConnectionHolder = this.connection
        val clearPrevious: Boolean = this.clearPrevious
        val newSettings: PeerSettings = this.newSettings
        // These Ref holders are handed to the scheduled task, so it shares the same delta, stream
        // snapshot and settings objects this method fills in.
        val delta = Ref.LongRef()
        val streamsToNotify = Ref.ObjectRef<Array<Http2Stream>?>()
        val tempPeerSettings = Ref.ObjectRef<PeerSettings>()

        val writer: Http2Writer = connection.http2Connection.writer
        synchronized(writer) {
            val self: Http2Connection = connection.http2Connection
            synchronized(self) {
                val oldSettings: PeerSettings = connection.http2Connection.peerSettings
                // With clearPrevious the incoming settings replace the old ones outright.
                // Otherwise a fresh PeerSettings merges the old values first and then the new
                // ones.
                if (clearPrevious) {
                    tempPeerSettings.element = newSettings
                } else {
                    tempPeerSettings.element = PeerSettings()
                    tempPeerSettings.element.merge(oldSettings)
                    tempPeerSettings.element.merge(newSettings)
                }

                val settings: PeerSettings = tempPeerSettings.element
                // Delta is the new size minus the old size: 6 and 4 give 2, and 4 and 6 give -2.
                // Zero means no stream needs adjusting.
                delta.element = settings.size().toLong() - oldSettings.size()
                if (delta.element != 0L && connection.http2Connection.streams.isNotEmpty()) {
                    // Streams are copied to an array so they can be updated after the connection
                    // lock is dropped.
                    streamsToNotify.element = connection.http2Connection.streams.values.toTypedArray()
                }

                this.connection.http2Connection.peerSettings = tempPeerSettings.element
                val queue = connection.http2Connection.B

                val name: String = "${this.connection.http2Connection.connectionName} onSettings"
                queue.schedule(
                    SettingsApplyTask(
                        name,
                        true,
                        name,
                        true,
                        connection,
                        tempPeerSettings,
                        clearPrevious,
                        newSettings,
                        delta,
                        streamsToNotify
                    ), 0L
                )
            }

            try {
                connection.http2Connection.writer.a(tempPeerSettings.element)
            } catch (e: IOException) {
                connection.http2Connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }

        }

        // Grow each stream's write window by the settings delta
        val streams: Array<Http2Stream>? = streamsToNotify.element
        if (streams != null) {
            for (stream: Http2Stream in streams) {
                synchronized(stream) {
                    stream.writeBytesMaximum += delta.element
                    // Only growth wakes threads waiting on the stream; a shrink just lowers the
                    // limit.
                    if (delta.element > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
