/*
 * Represents a batch of UserEvent items with a name, start and end times, and flags, each scalar
 * tracked by a bit in bitField0. Static mutators take the target batch as their first argument and
 * are called by EventBatchBuilder. The items list is copy-on-write through ensureItemsIsMutable.
 * writeFields serialises every item first, then each scalar whose bit is set. The static block
 * creates and registers one default instance, which also seeds newBuilder.
 */
package app.measurement;

import java.util.List;
import java.util.Objects;

public final class EventBatch extends AbstractMessage<EventBatch, EventBatchBuilder> {
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for start time, 4 for end time and 8 for flags. When a bit
     * is clear its getter still returns the field's initial value, such as "" or 0, so check the
     * has method first.
     */
    private int bitField0;
    private long endTimeMillis_;
    private int flags_;
    private long startTimeMillis_;
    private ProtoList<UserEvent> items_ = (ProtoList<UserEvent>) (ProtoList) EmptyList.INSTANCE;
    private String name_ = "";

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        AbstractMessage.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    /**
     * Resets items to the shared empty list without copying. It leaves bitField0 untouched, since
     * items carry no presence bit.
     */
    public static void clearItems(EventBatch eventBatch) {
        eventBatch.items_ = (ProtoList<UserEvent>) (ProtoList) EmptyList.INSTANCE;
    }

    public static EventBatchBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Has to run before any change to items. The field may still hold the shared EmptyList or
     * another immutable list, and only a mutable copy may be written to.
     */
    public final void ensureItemsIsMutable() {
        ProtoList<UserEvent> protoList = this.items_;
        if (((AbstractProtoList) protoList).mutable) {
            return;
        }
        this.items_ = AbstractMessage.mutableCopy(protoList);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", UserEvent.class, "", "", "", ""});
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final UserEvent getItem(int i) {
        return this.items_.get(i);
    }

    /**
     * Copies first, so removing from a batch whose list is still immutable changes only this
     * batch's new copy.
     */
    public static void removeItem(EventBatch eventBatch, int i) {
        eventBatch.ensureItemsIsMutable();
        eventBatch.items_.remove(i);
    }

    public static void setName(EventBatch eventBatch, String str) {
        // A null name is rejected before the presence bit is set, so a failed call leaves the
        // batch unchanged.
        Objects.requireNonNull(str);
        eventBatch.bitField0 |= 1;
        eventBatch.name_ = str;
    }

    public static void setStartTimeMillis(EventBatch eventBatch, long j) {
        eventBatch.bitField0 |= 2;
        eventBatch.startTimeMillis_ = j;
    }

    public static void setEndTimeMillis(EventBatch eventBatch, long j) {
        eventBatch.bitField0 |= 4;
        eventBatch.endTimeMillis_ = j;
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItem(EventBatch eventBatch, int i, UserEvent userEvent) {
        Objects.requireNonNull(userEvent);
        eventBatch.ensureItemsIsMutable();
        eventBatch.items_.set(i, userEvent);
    }

    public static void addItem(EventBatch eventBatch, UserEvent userEvent) {
        // A null item is rejected before any copy is made, so a failed add leaves items as it was.
        Objects.requireNonNull(userEvent);
        eventBatch.ensureItemsIsMutable();
        eventBatch.items_.add(userEvent);
    }

    public static void addAllItems(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureItemsIsMutable();
        MessageBase.addAll(iterable, eventBatch.items_);
    }

    /**
     * Returns the field itself, not a copy. A list obtained while the field was still immutable no
     * longer tracks the batch once a later mutation swaps in a copy.
     */
    public final List<UserEvent> getItemsList() {
        return this.items_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasStartTimeMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getStartTimeMillis() {
        return this.startTimeMillis_;
    }

    public final boolean hasEndTimeMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getEndTimeMillis() {
        return this.endTimeMillis_;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getFlags() {
        return this.flags_;
    }

    /** Wire form, field numbers in has-bit order: items 1, name 2, start 3, end 4, flags 5; set fields only. */
    @Override
    protected final void writeFields(java.io.ByteArrayOutputStream out) {
        for (UserEvent item : items_) {
            writeMessage(out, 1, item);
        }
        if ((bitField0 & 1) != 0) {
            writeString(out, 2, name_);
        }
        if ((bitField0 & 2) != 0) {
            writeInt64(out, 3, startTimeMillis_);
        }
        if ((bitField0 & 4) != 0) {
            writeInt64(out, 4, endTimeMillis_);
        }
        if ((bitField0 & 8) != 0) {
            writeInt64(out, 5, flags_);
        }
    }
}
