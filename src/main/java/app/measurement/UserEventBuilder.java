package app.measurement;

/** Builder of UserEvent (an event parameter: name, string/long/double value, nested parameters). */
public final class UserEventBuilder extends com.google.android.gms.internal.measurement.t_2<UserEvent, UserEventBuilder> {
    public UserEventBuilder() {
        super(UserEvent.getDefaultInstance());
    }

    public final UserEventBuilder setName(String name) {
        if (this.t) {
            d();
            this.t = false;
        }
        UserEvent.setEventName(this.s, name);
        return this;
    }
}
