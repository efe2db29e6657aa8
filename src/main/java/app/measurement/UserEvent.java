/*
 * Event message with a name, origin, timestamp, rate, value and a repeated list of nested
 * UserEvent params. Static setters and clearers update each field together with its presence bit,
 * and the params list is copied before its first change. writeFields emits only the present
 * scalars, followed by every param.
 */
package app.measurement;

import java.util.List;
import java.util.Objects;

public final class UserEvent
        extends AbstractMessage<UserEvent, UserEventBuilder> {
    private static final UserEvent DEFAULT_INSTANCE = new UserEvent();

    /**
     * Presence bits: 0x1 name, 0x2 origin, 0x4 timestamp, 0x8 rate, 0x10 value; params carry no
     * bit.
     */
    private int bitField;

    private String eventName = "";

    private String eventOrigin = "";

    private long eventTimestamp;

    private float eventRate;

    private double eventValue;

    private ProtoList<UserEvent> params = (ProtoList<UserEvent>) (ProtoList) EmptyList.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // Dispatches on what minus one: what 1 gives byte 1, 2 null, 3 schema info naming
        // UserEvent for the nested list, 4 a new event, 5 a new builder, 6 the default instance,
        // and anything else null.
        switch (what - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] info = {"",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        UserEvent.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", info);

            case 3:
                return new UserEvent();

            case 4:
                return new UserEventBuilder();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public final int getParamsCount() {
        return params.size();
    }

    public static void setEventOrigin(UserEvent p, String strValue) {
        // The null check comes first, so a rejected value leaves both the bit and the field
        // untouched.
        Objects.requireNonNull(strValue);
        p.bitField |= 0x2;
        p.eventOrigin = strValue;
    }

    public static void clearEventOrigin(UserEvent p) {
        // -3 is ~0x2, so only the origin bit drops: a bitField of 0x7 becomes 0x5.
        p.bitField &= -3;
        // Restores the default instance's origin value rather than a literal.
        p.eventOrigin = DEFAULT_INSTANCE.eventOrigin;
    }

    public static void setEventTimestamp(UserEvent p, long value) {
        p.bitField |= 0x4;
        p.eventTimestamp = value;
    }

    public static void clearEventTimestamp(UserEvent p) {
        // -5 is ~0x4, so only the timestamp bit is cleared before the value is zeroed.
        p.bitField &= -5;
        p.eventTimestamp = 0L;
    }

    public static void setEventValue(UserEvent p, double value) {
        p.bitField |= 0x10;
        p.eventValue = value;
    }

    public static void clearEventValue(UserEvent p) {
        // -17 is ~0x10, so only the value bit is cleared.
        p.bitField &= -17;
        p.eventValue = 0.0D;
    }

    public static UserEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEventName(UserEvent p, String strValue) {
        Objects.requireNonNull(strValue);
        p.bitField |= 0x1;
        p.eventName = strValue;
    }

    public final boolean hasEventName() {
        return (bitField & 0x1) != 0;
    }

    public final String getEventName() {
        return eventName;
    }

    public final boolean hasEventOrigin() {
        return (bitField & 0x2) != 0;
    }

    public final String getEventOrigin() {
        return eventOrigin;
    }

    public final boolean hasEventTimestamp() {
        return (bitField & 0x4) != 0;
    }

    public final long getEventTimestamp() {
        return eventTimestamp;
    }

    public final boolean hasEventRate() {
        return (bitField & 0x8) != 0;
    }

    public final float getEventRate() {
        return eventRate;
    }

    public final boolean hasEventValue() {
        return (bitField & 0x10) != 0;
    }

    public final double getEventValue() {
        return eventValue;
    }

    public final List<UserEvent> getParamsList() {
        return params;
    }

    static {
        AbstractMessage.registerDefaultInstance(UserEvent.class, DEFAULT_INSTANCE);
    }

    public static void addParams(UserEvent p, UserEvent value) {
        // copy the shared list before the first modification
        if (!((AbstractProtoList) p.params).mutable) {
            p.params = AbstractMessage.mutableCopy(p.params);
        }

        p.params.add(value);
    }

    public static void addAllParams(UserEvent p, Iterable<? extends UserEvent> elements) {
        // Same copy-before-write step as addParams, done once before the whole batch is appended.
        if (!((AbstractProtoList) p.params).mutable) {
            p.params = AbstractMessage.mutableCopy(p.params);
        }

        MessageBase.addAll(elements, p.params);
    }

    public static void clearParams(UserEvent p) {
        // Returns to the shared empty list; params have no presence bit to clear.
        p.params = (ProtoList<UserEvent>) (ProtoList) EmptyList.EMPTY_LIST;
    }

    public static UserEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Wire form, field numbers in has-bit order: name 1, string value 2, long value 3, float 4,
     * double 5, nested params 6; set fields only.
     */
    @Override
    protected final void writeFields(java.io.ByteArrayOutputStream out) {
        if ((bitField & 0x1) != 0) {
            writeString(out, 1, eventName);
        }
        if ((bitField & 0x2) != 0) {
            writeString(out, 2, eventOrigin);
        }
        if ((bitField & 0x4) != 0) {
            writeInt64(out, 3, eventTimestamp);
        }
        if ((bitField & 0x8) != 0) {
            // The mask keeps the float's 32 raw bits without sign extension: -1.0f, raw
            // 0xBF800000, is passed as 0xBF800000 rather than 0xFFFFFFFFBF800000.
            writeFixed(out, 4, Float.floatToRawIntBits(eventRate) & 0xFFFFFFFFL, 4);
        }
        if ((bitField & 0x10) != 0) {
            writeFixed(out, 5, Double.doubleToRawLongBits(eventValue), 8);
        }
        // Params are written whenever they are in the list, one field-6 entry per element in list
        // order; an empty list writes nothing.
        for (UserEvent param : params) {
            writeMessage(out, 6, param);
        }
    }
}
