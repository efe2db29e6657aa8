/*
 * Holds the tracking collaborators: the context, a view transform, a new EventStore and a listener
 * list seeded with the one listener passed in. getLastActiveId reads the time stored under
 * last_active_id and returns -1 when nothing has been stored. It returns null while preferences is
 * unset, and the constructor does not assign preferences, so that field has to be set from outside
 * before the method can return a stored time.
 */
package infinity;

import android.content.Context;

import analytics.eventparams.InfinityEventListener;

import collections.CollectionUtils;

import java.util.ArrayList;

import ui.insets.PreconditionsKt;

import events.EventTracker;

import storage.EventStore;

import tracking.ViewTransform;

public class InfinityManager {
    public InfinityPreferences preferences;
    public final EventStore eventStore;
    public ArrayList<InfinityEventListener> listeners;
    public ViewTransform viewTransform;
    public EventTracker eventTracker;
    public final Context context;

    public InfinityManager(Context context,
            ViewTransform viewTransform,
            InfinityEventListener infinityEventListener) {
        PreconditionsKt.checkArgumentNotNull(context, "context");
        PreconditionsKt.checkArgumentNotNull(viewTransform, "viewTransform");
        PreconditionsKt.checkArgumentNotNull(infinityEventListener, "infinityEventListener");
        this.context = context;
        this.viewTransform = viewTransform;
        this.eventStore = new EventStore();
        this.listeners = CollectionUtils.listOf(new InfinityEventListener[] {infinityEventListener});
    }
    
    public final Long getLastActiveId() {
        InfinityPreferences prefs = this.preferences;
        return prefs != null ? prefs.sharedPreferences.getLong("last_active_id", -1L) : null;
    }
}
