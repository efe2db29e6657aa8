/*
 * Cast player that shifts positions by the value of the remote client's b(), read from field m:
 * G() subtracts it from the reported position when K() is true, and seekTo adds it to a requested
 * position, so the two conversions cancel. With no client the shift is 0. seekTo sends the shifted
 * position to the client, switching item when the window index differs, records the seek in t, u
 * and v, queues listener events and finishes with N().
 */
package player.ui;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.gms.cast.framework.CastContext;

import java.util.Objects;

/**
 * Cast player whose reported and requested positions are shifted by an offset taken from the remote media client.
 */
public final class CastTimeshiftPlayer extends CastPlayer {

    public CastTimeshiftPlayer(CastContext castContext) {
        super(castContext, new a3.a_2(6));
    }

    @Override
    public long G() {
        long positionMs;
        if (this.K()) {
            h8.o_2 client = this.m;
            // No client means no shift; e.g. super.G() of 125000 with b() of 5000 reports 120000.
            long seekOffset = client == null ? 0L : client.b();
            positionMs = super.G() - seekOffset;
        } else {
            positionMs = super.G();
        }

        return positionMs;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        h8.o_2 client = this.m;
        long existingPositionMs = 0L;
        // Inverse of G(): a request for 120000 with b() of 5000 is sent as 125000.
        long convertedPositionMs = positionMs + (client == null ? 0L : client.b());

        com.google.android.gms.cast.d_2 status = this.P();
        // The constant equals Long.MIN_VALUE + 1; for that value the position sent stays 0 instead
        // of the shifted one.
        if (positionMs != -9223372036854775807L) {
            existingPositionMs = convertedPositionMs;
        }
        if (status != null) {
            // Another window: its item id is read from timeline n into period d and the client is
            // asked to jump to that item at the shifted position; same window: a plain seek on the
            // client.
            if (this.D() != windowIndex) {
                h8.o_2 remoteClient = this.m;
                y5.k_2 timeline = this.n;
                r5.o1_2.a_2 period = this.d;
                timeline.g(windowIndex, period, false);
                int itemId = (Integer) period.b;
                Objects.requireNonNull(remoteClient);
                com.google.android.exoplayer2.source.r_2.f("Must be called from the main thread.");
                w.d_2 result;
                // When the client's D() is false, the result of y(17, null) takes the place of a
                // request, and f is still attached to it.
                if (!remoteClient.D()) {
                    result = h8.o_2.y(17, null);
                } else {
                    com.google.android.gms.cast.framework.media.c_2 request = new com.google.android.gms.cast.framework.media.c_2(remoteClient,
                            itemId, existingPositionMs, null);
                    result = request;
                    h8.o_2.x(request);
                }
                result.j(this.f);
            } else {
                this.m.t(existingPositionMs).j(this.f);
            }

            ++this.t;
            this.u = windowIndex;
            this.v = existingPositionMs;
            this.h.add(new y5.f_2(this, x5.c_2.t, null));
        } else if (this.t == 0) {
            this.h.add(new y5.f_2(this, x5.d_2.t, null));
        }

        this.N();
    }

    @Override
    public long y() {
        h8.o_2 client = this.m;
        if (client != null) {
            // Difference of the client's a() and b(); zero or negative falls back to d(), e.g.
            // a()=3000 and b()=5000 give -2000, so d() is returned.
            long result = client.a() - client.b();
            return result <= 0L ? this.d() : result;
        }
        return this.d();
    }
}
