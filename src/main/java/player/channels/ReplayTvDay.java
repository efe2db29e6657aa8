/*
 * Value object pairing an Interval with a list of playable items. epgItems must not be null, while
 * interval may be. equals, hashCode and toString all use both fields.
 */
package player.channels;

import strings.StringBuilderFactory;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import org.joda.time.Interval;

import ui.insets.PreconditionsKt;

public final class ReplayTvDay {
    public final Interval interval;
    public final List<Playable> epgItems;

    public ReplayTvDay(Interval interval, List<Playable> epgItems) {
        PreconditionsKt.checkParameterNotNull(epgItems, "epgItems");
        this.interval = interval;
        this.epgItems = epgItems;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal without comparing fields; otherwise both fields must
        // match by equals.
        if (this != other) {
            if (other instanceof ReplayTvDay) {
                ReplayTvDay replayTvDay = (ReplayTvDay) other;
                if (PreconditionsKt.areEqual(this.interval, replayTvDay.interval) && PreconditionsKt.areEqual(this.epgItems, replayTvDay.epgItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Interval interval = this.interval;
        // A null interval counts as 0. For example, a null interval with an empty list hashes to
        // 0*31 + 1 = 1, since an empty List's hash is 1.
        int hashCode = (interval != null ? interval.hashCode() : 0) * 31;
        List<Playable> list = this.epgItems;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces, for example, ReplayTvDay(interval=null, epgItems=[]).
        StringBuilder createString = StringBuilderFactory.create("ReplayTvDay(interval=");
        createString.append(this.interval);
        createString.append(", epgItems=");
        createString.append(this.epgItems);
        createString.append(")");
        return createString.toString();
    }
}
