/*
 * Builds an EventBatch by editing the message held in the inherited field s. Readers delegate
 * straight to s. Each mutator first checks flag t; when it is set, the mutator calls d() and
 * clears t. It then passes s to the matching static EventBatch mutator and returns this for
 * chaining.
 */
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder extends com.google.android.gms.internal.measurement.t_2<EventBatch, EventBatchBuilder> {
    public final List<UserEvent> getItemsList() {
        // Wrapped in an unmodifiable view, so callers can change items only through the builder's
        // mutators.
        return Collections.unmodifiableList(this.s.getItemsList());
    }

    public final int getItemsCount() {
        return this.s.getItemsCount();
    }

    public final UserEvent getItem(int i) {
        return this.s.getItem(i);
    }

    public final EventBatchBuilder setItem(int i, UserEvent userEvent) {
        if (this.t) {
            d();
            this.t = false;
        }
        EventBatch.setItem(this.s, i, userEvent);
        return this;
    }

    public final EventBatchBuilder addItem(UserEventBuilder userEventBuilder) {
        if (this.t) {
            d();
            this.t = false;
        }
        // Adds the message produced by the given builder's a(), not the builder itself.
        EventBatch.addItem(this.s, userEventBuilder.a());
        return this;
    }

    public final EventBatchBuilder removeItem(int i) {
        if (this.t) {
            d();
            this.t = false;
        }
        EventBatch.removeItem(this.s, i);
        return this;
    }

    public final String getName() {
        return this.s.getName();
    }

    public final EventBatchBuilder setName(String name) {
        if (this.t) {
            d();
            this.t = false;
        }
        EventBatch.setName(this.s, name);
        return this;
    }

    public final long getStartTimeMillis() {
        return this.s.getStartTimeMillis();
    }

    public final long getEndTimeMillis() {
        return this.s.getEndTimeMillis();
    }

    public EventBatchBuilder() {
        super(EventBatch.getDefaultInstance());
    }
}
