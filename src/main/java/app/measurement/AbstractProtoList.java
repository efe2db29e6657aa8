package app.measurement;

import java.util.AbstractList;

/** protobuf-lite's AbstractProtobufList in the bundled copy: a repeated field's list that can be frozen. */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean mutable = true;

    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
