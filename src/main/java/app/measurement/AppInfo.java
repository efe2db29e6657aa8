/*
 * Message type with a header, extras, an enabled flag and a name, each tracked by its own presence
 * bit in bitField. One shared default instance is registered with AbstractMessage when the class
 * loads and serves as the prototype that dynamicMethod hands out.
 */
package app.measurement;

public final class AppInfo
        extends AbstractMessage<AppInfo, SearchResultPresenter> {
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();

    /**
     * Presence bits: 0x1 header, 0x2 extras, 0x4 enabled, 0x8 name.
     */
    private int bitField;

    private EpgItemAdapter2 header;

    private FilterCondition extras;

    private boolean enabled;

    private String name = "";

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // Dispatches on what minus one: what 1 returns byte 1, 2 returns null, 3 schema info, 4 a
        // new AppInfo, 5 a new SearchResultPresenter, 6 the default instance; any other value
        // returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] info = {"", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", info);

            case 3:
                return new AppInfo();

            case 4:
                return new SearchResultPresenter();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public final EpgItemAdapter2 getHeader() {
        // A null header is replaced by EpgItemAdapter2's default instance.
        return header == null ? EpgItemAdapter2.getDefaultInstance() : header;
    }

    public final FilterCondition getExtras() {
        return extras == null ? FilterCondition.getDefaultInstance() : extras;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfo newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AppInfo p, String value) {
        // Marks the name present with bit 0x8 before storing the value.
        p.bitField |= 0x8;
        p.name = value;
    }

    public final boolean hasHeader() {
        return (bitField & 0x1) != 0;
    }

    public final boolean hasExtras() {
        return (bitField & 0x2) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (bitField & 0x4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasName() {
        return (bitField & 0x8) != 0;
    }

    public final String getName() {
        return name;
    }

    static {
        AbstractMessage.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }
}
