/*
 * Declares a message with a name, a label, an event code, a weight, an enabled flag and a list of
 * child EventRecords. It is reachable only through dynamicMethod and its shared default instance.
 * The field metadata from selector 3 includes ProtoEnumVerifier.INSTANCE alongside the strings and
 * the EventRecord class.
 */
package app.measurement;

public final class EventRecord extends LiteMessage<EventRecord, EventRecordBuilder> {
    private static final EventRecord DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled_;
    private int eventCode_;
    private double weight_;
    /**
     * Children are EventRecords themselves, so records can nest to any depth.
     */
    private ProtoList<EventRecord> children_ = (ProtoList<EventRecord>) (ProtoList) EmptyList.INSTANCE;
    private String label_ = "";
    private String name_ = "";

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumVerifier.INSTANCE, "", EventRecord.class, "", "", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new EventRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        LiteMessage.registerDefaultInstance(EventRecord.class, eventRecord);
    }
}
