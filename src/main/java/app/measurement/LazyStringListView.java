/*
 * Raw-element list access that LazyStringList implements and ListSchemaMerger checks for.
 */
package app.measurement;

import java.util.List;

public interface LazyStringListView extends List {
    void addByteString(ByteString byteString);

    List<?> asUnmodifiableList();

    Object getRaw(int i);

    LazyStringListView mutableCopy();
}
