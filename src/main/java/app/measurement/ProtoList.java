package app.measurement;

import java.util.List;

/** A proto message's repeated field: a list that can hand out a mutable copy of itself. */
public interface ProtoList<E> extends List<E> {
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
