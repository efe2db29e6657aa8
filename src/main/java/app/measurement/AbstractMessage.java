/*
 * Works with the codes of the subclass's dynamicMethod. createBuilder and newMutableInstance just
 * dispatch codes 5 and 4 and cast the result. mergeFrom and makeImmutable walk the concrete
 * class's instance fields by reflection and treat any AbstractProtoList as a repeated field. After
 * freezing, a list must be copied with mutableCopy before it is changed.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite in the bundled copy: default instances, copy-on-write of
 * repeated fields and the int-coded dynamicMethod (1 = is-initialized, 3 = message info,
 * 4 = new mutable instance, 5 = new builder, 6 = default instance).
 */
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>> extends MessageBase<MessageType, BuilderType> {
    /**
     * Keyed by message class. ConcurrentHashMap rejects a null type or instance with
     * NullPointerException, and registering a class again replaces the earlier instance.
     */
    private static final Map<Class<?>, AbstractMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends AbstractMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // An empty list gets room for 10; otherwise the capacity doubles, so a list of 3 is copied
        // with capacity 6.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @SuppressWarnings("unchecked")
    public final MessageType newMutableInstance() {
        return (MessageType) dynamicMethod(4, null, null);
    }

    /** Copies every field of source into this message; repeated fields still mutable are copied. */
    public final void mergeFrom(MessageType source) {
        try {
            // getDeclaredFields covers only the concrete message class, so inherited fields such
            // as cachedSize are neither copied here nor frozen below.
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(source);
                // A still-mutable list is copied so later edits on either message stay apart.
                // Frozen lists and null values are shared as they are.
                if (value instanceof AbstractProtoList && ((AbstractProtoList<?>) value).mutable) {
                    value = ((AbstractProtoList<?>) value).mutableCopyWithCapacity(((AbstractProtoList<?>) value).size());
                }
                field.set(this, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Freezes the repeated fields, as a built message's lists are shared until changed. */
    public final void makeImmutable() {
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (value instanceof AbstractProtoList) {
                    ((AbstractProtoList<?>) value).mutable = false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        cachedSize = -1;
    }
}
