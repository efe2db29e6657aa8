/*
 * Builder for FilterCondition messages, started from a copy of FilterCondition's default instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.t_2;

public final class AppInfoBuilder2
        extends t_2<FilterCondition, AppInfoBuilder2> {
    public AppInfoBuilder2() {
        super(FilterCondition.getDefaultInstanceCopy());
    }
}
