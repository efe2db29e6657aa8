package com.google.android.gms.internal.measurement;

import app.measurement.AbstractMessage;
import app.measurement.MessageBuilder;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder as bundled in Google's measurement SDK
 * (R8-renamed internals of Google's measurement SDK, not served under these names).
 * s = the message being built, t = whether it was handed out by build (then copied before the next change).
 */
public abstract class t_2<MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends t_2<MessageType, BuilderType>> extends MessageBuilder<MessageType, BuilderType> {
    public MessageType s;
    public boolean t;

    protected t_2(MessageType defaultInstance) {
        this.s = defaultInstance.newMutableInstance();
        this.t = false;
    }

    /** copyOnWrite: the builder goes on with a copy, so a message built earlier stays as it was. */
    public final void d() {
        MessageType copy = this.s.newMutableInstance();
        copy.mergeFrom(this.s);
        this.s = copy;
    }

    public final void copyOnWrite() {
        d();
    }

    /** buildPartial: freezes the message and hands it out. */
    public final MessageType a() {
        if (this.t) {
            return this.s;
        }
        this.s.makeImmutable();
        this.t = true;
        return this.s;
    }

    public final MessageType build() {
        return a();
    }
}
