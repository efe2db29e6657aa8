/*
 * Connects a user avatar view to the event bus and the user loader. attachView registers the
 * presenter for avatar and user update events and, unless attached is set, refreshes the view and
 * starts a fetch through onViewReady. onUpdate pushes the User from either event into the view,
 * and detachView unregisters the presenter. The view must be attached before events arrive,
 * because onUpdate reads it.
 */
package app.ui.handlers;

import gr.dorvovik.id.sdk.core.EventType;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarInterface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.ui.component.ComponentPresenter;
import login.UserManager;
import login.wiring.ApiCallback;
import mvp.MvpView;
import events.EventBus;
import events.EventListener;
import callback.Callback;

public class UserAvatarPresenter extends ComponentPresenter implements EventListener {

    public final UserManager loader;
    /**
     * When true, attachView only re-registers for events and skips the refresh and the fetch.
     */
    public boolean attached;

    public UserAvatarPresenter(UserManager loader, SDKConfiguration config) {
        this.loader = loader;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Detaching removes this presenter from the event bus, and attachView registers it
        // again.
        EventBus.unregister(this);
    }

    @Override
    public void onUpdate(Object data, EventType event) {
        // The cast runs before the event is checked, so data must be a User or null for every
        // event delivered here, or a ClassCastException is thrown.
        User user = (User) data;
        if (EventType.AVATAR_UPDATE.equals(event)) {
            ((UserAvatarInterface) getView()).setData(user);
        }
        if (EventType.USER_UPDATE.equals(event)) {
            ((UserAvatarInterface) getView()).setData(user);
        }
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (UserAvatarInterface) view;

        //register to update when the picture or the user fetch
        for (EventType event : new EventType[]{EventType.AVATAR_UPDATE, EventType.USER_UPDATE}) {
            // Writes straight into the bus's shared map and creates the listener set for an event
            // the first time it is used. The HashSet keeps this presenter once per event, so a
            // second attachView does not double the updates.
            HashMap<EventType, Set<EventListener>> listeners = (HashMap<EventType, Set<EventListener>>) EventBus.listeners;
            if (listeners.get(event) == null) {
                listeners.put(event, new HashSet<>());
            }
            listeners.get(event).add(this);
        }

        if (!attached) {
            ((UserAvatarInterface) getView()).refresh();
            onViewReady();
        }
    }

    @Override
    public void onViewReady() {
        // Each call starts a new fetch, and the ApiCallback that receives the result wraps this
        // presenter.
        loader.fetchUser((Callback) new ApiCallback(this));
    }
}
