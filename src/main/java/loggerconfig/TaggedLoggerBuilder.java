package loggerconfig;

/**
 * Settings of a TaggedLogger: whether it is on, the range of levels it lets through, the sink it
 * writes to and the tag put before each line.
 */
public class TaggedLoggerBuilder {

    public boolean enabled;
    public int minLevel;
    public int maxLevel;
    public Object sink;
    public Object tag;

    /**
     * @param methodCount how many stack frames a log line may show (kept for the logger that asks)
     */
    public TaggedLoggerBuilder(int methodCount) {
        this.methodCount = methodCount;
    }

    public final int methodCount;
}
