/*
 * Stand-in for com.google.android.gms.measurement.internal.n_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): writes a parameter value into a UserEvent
 * parameter under construction. Called members only.
 */
package com.google.android.gms.measurement.internal;

import app.measurement.UserEvent;
import app.measurement.UserEventBuilder;

public class n_2 {
    /**
     * Text goes to the parameter's string slot (eventOrigin), whole numbers to its integer slot
     * (eventTimestamp), other numbers to its double slot (eventValue); the other slots are cleared.
     * Any other type leaves the parameter without a value.
     */
    public void u(UserEventBuilder param, Object value) {
        if (param.t) {
            param.d();
            param.t = false;
        }
        UserEvent event = (UserEvent) param.s;
        UserEvent.clearEventOrigin(event);
        UserEvent.clearEventTimestamp(event);
        UserEvent.clearEventValue(event);
        if (value instanceof String) {
            UserEvent.setEventOrigin(event, (String) value);
        } else if (value instanceof Long || value instanceof Integer) {
            UserEvent.setEventTimestamp(event, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            UserEvent.setEventValue(event, ((Number) value).doubleValue());
        }
    }
}
