package io;

import kotlin.jvm.internal.Ref;

/** The shared "flush is scheduled" flag of a scheduler; TaskRunner sets it when its run is posted. */
public class SchedulerHolder {
    public final Ref.BooleanRef scheduleFlush;

    public SchedulerHolder(Ref.BooleanRef scheduleFlush) {
        this.scheduleFlush = scheduleFlush;
    }
}
