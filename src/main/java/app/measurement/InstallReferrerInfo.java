/*
 * Carries an install version and an install timestamp, each with its own presence bit, and is
 * built through ServiceParamsBuilder. The static block creates and registers the single default
 * instance, which newBuilder starts from and dynamicMethod hands out. Each static setter writes
 * its field and marks its bit.
 */
package app.measurement;

public final class InstallReferrerInfo extends LiteMessage<InstallReferrerInfo, ServiceParamsBuilder> {
    private static final InstallReferrerInfo DEFAULT_INSTANCE;
    /**
     * Bit 1 marks the version as set and bit 2 the timestamp. Both setters only OR bits in, so
     * presence cannot be cleared here.
     */
    private int bitField0;
    private int installVersion_;
    private long installTimestamp_;

    static {
        InstallReferrerInfo obj = new InstallReferrerInfo();
        DEFAULT_INSTANCE = obj;
        LiteMessage.registerDefaultInstance(InstallReferrerInfo.class, obj);
    }

    public static ServiceParamsBuilder newBuilder() {
        return (ServiceParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Uses the same selector scheme as the other messages. An i of 1 gives byte 1, 3 gives
        // metadata, 4 a new instance, 5 a ServiceParamsBuilder and 6 the default instance; other
        // values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new InstallReferrerInfo();
            case 4:
                return new ServiceParamsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static InstallReferrerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInstallVersion(InstallReferrerInfo installReferrerInfo, int i) {
        installReferrerInfo.bitField0 |= 1;
        installReferrerInfo.installVersion_ = i;
    }

    public static void setInstallTimestamp(InstallReferrerInfo installReferrerInfo, long j) {
        installReferrerInfo.bitField0 |= 2;
        installReferrerInfo.installTimestamp_ = j;
    }

    public final boolean hasInstallVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getInstallVersion() {
        return this.installVersion_;
    }

    public final boolean hasInstallTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getInstallTimestamp() {
        return this.installTimestamp_;
    }
}
