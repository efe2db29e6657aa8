/*
 * Builder for FilterMessage that starts from its shared default instance.
 */
package app.measurement;

public final class FilterBuilder extends com.google.android.gms.internal.measurement.t_2<FilterMessage, FilterBuilder> {
    public FilterBuilder() {
        super(FilterMessage.getDefaultInstance());
    }
}
