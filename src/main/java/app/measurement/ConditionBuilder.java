/*
 * Builder for ConditionMessage that starts from its shared default instance.
 */
package app.measurement;

public final class ConditionBuilder extends com.google.android.gms.internal.measurement.t_2<ConditionMessage, ConditionBuilder> {
    public ConditionBuilder() {
        super(ConditionMessage.getDefaultInstance());
    }
}
