/*
 * Base holder for one value; all three stream getters return null unless a subclass overrides
 * them.
 */
package playback.analytics;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public Long getBitrate() {
        return null;
    }

    public Double getFrameRate() {
        return null;
    }

    public String getQualityLabel() {
        return null;
    }
}
