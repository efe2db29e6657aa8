package app.firsttimelogin;

import dt.ote.poc.data.entity.events.GeneralSuccess;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import app.lifecycle.coroutines.MutableState;

import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;

/**
 * Four state holders, each starting empty; the fields are public and not final, so they can be
 * replaced.
 */
public final class ProfileViewModel extends ResourceViewModel {
    public SingleLiveEvent<GeneralSuccess> successEvent = new SingleLiveEvent<>();
    public MutableState<Boolean> flagState = new MutableState<>();
    public MutableState<SimpleProfile> profileState = new MutableState<>();
    public MutableState<ProfileType> typeState = new MutableState<>();
}
