/*
 * Holds a config message with lists of ConfigEntry and ConfigExtra items, plus an optional mode
 * tracked by a presence bit. The static block builds a single default instance and registers it
 * with LiteMessage. dynamicMethod hands out that instance, fresh instances, builders and field
 * metadata by numeric selector. The static setters copy a list before writing to it when the list
 * is still immutable.
 */
package app.measurement;

import java.util.List;

public final class ConfigList extends LiteMessage<ConfigList, ConfigListBuilder> {
    private static final ConfigList DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled_;
    private boolean extraFlag_;
    /**
     * Both lists start as the shared EmptyList instance, so a writer replaces the field with a
     * mutable copy instead of changing the shared list.
     */
    private ProtoList<ConfigEntry> entries_ = (ProtoList<ConfigEntry>) (ProtoList) EmptyList.INSTANCE;
    private ProtoList<ConfigExtra> extras_ = (ProtoList<ConfigExtra>) (ProtoList) EmptyList.INSTANCE;
    private int mode_;

    static {
        ConfigList configList = new ConfigList();
        DEFAULT_INSTANCE = configList;
        LiteMessage.registerDefaultInstance(ConfigList.class, configList);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i minus one. A value of 1 gives byte 1, 3 gives field metadata, 4 a new
        // ConfigList, 5 a new builder and 6 the default instance; 2 and any other value give null.
        // For example, dynamicMethod(5, null, null) reaches case 4.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigEntry.class, "", ConfigExtra.class, "", ""});
            case 3:
                return new ConfigList();
            case 4:
                return new ConfigListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setEntry(ConfigList configList, int i, ConfigEntry configEntry) {
        ProtoList<ConfigEntry> protoList = configList.entries_;
        // Copy-on-write: an immutable list, such as the shared empty one, is swapped for a mutable
        // copy before set. Only this message's own copy is changed.
        if (!((AbstractProtoList) protoList).mutable) {
            configList.entries_ = LiteMessage.mutableCopy(protoList);
        }
        configList.entries_.set(i, configEntry);
    }

    public static void setExtra(ConfigList configList, int i, ConfigExtra configExtra) {
        ProtoList<ConfigExtra> protoList = configList.extras_;
        if (!((AbstractProtoList) protoList).mutable) {
            configList.extras_ = LiteMessage.mutableCopy(protoList);
        }
        configList.extras_.set(i, configExtra);
    }

    public final int getEntryCount() {
        return this.entries_.size();
    }

    public final ConfigEntry getEntry(int i) {
        return this.entries_.get(i);
    }

    public final int getExtraCount() {
        return this.extras_.size();
    }

    public final ConfigExtra getExtra(int i) {
        return this.extras_.get(i);
    }

    public static ConfigList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMode() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getMode() {
        return this.mode_;
    }

    public final List<ConfigEntry> getEntriesList() {
        return this.entries_;
    }

    public final List<ConfigExtra> getExtrasList() {
        return this.extras_;
    }
}
