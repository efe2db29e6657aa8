/*
 * Holds four observable holders for profile screens: an event stream of GeneralSuccess, and live
 * values for a Boolean flag, a SimpleProfile and a ProfileType; the three MutableLiveData start
 * with no value set.
 */
package app.firsttimelogin;

import dt.ote.poc.data.entity.events.GeneralSuccess;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.lifecycle.MutableLiveData;
import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;

public final class ProfileViewModel extends ResourceViewModel {
    public SingleLiveEvent<GeneralSuccess> successEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> flagState = new MutableLiveData<>();
    public MutableLiveData<SimpleProfile> profileState = new MutableLiveData<>();
    public MutableLiveData<ProfileType> typeState = new MutableLiveData<>();
}
