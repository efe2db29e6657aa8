/*
 * Holds the state of the manage-profiles screen. Setting profileName drives profileInfoLiveData
 * through a switchMap, so each new name gets a fresh source from LiveDataMapper. editProfile and
 * deleteProfile read their action links from the response stored in editProfileInfo. When a link
 * is present, they launch coroutines built by ProfileEditBlocks in the view-model scope. Until
 * editProfileInfo holds a response with the matching link, both calls do nothing, while
 * resultLiveData and generalSuccess start empty.
 */
package app.profiles.ui;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;
import app.associations.ValueHolder;
import androidx.lifecycle.MutableLiveData;
import app.playback.LiveDataMapper;
import app.request.ChangeLanguageTask;
import app.request.EditProfileInfoRequest;
import app.request.GetStartPageUseCase;
import app.request.NavigationMenuRequest;
import app.request.NavigationMenuTask;
import app.request.UpdateProfileUseCase;
import kotlin.Pair;

import coroutines.Coroutines;

import dt.ote.poc.data.entity.events.GeneralSuccess;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject;
import dt.ote.poc.data.entity.middleware.profile.ProfileBasics;

import androidx.lifecycle.ViewModelKt;

import ui.insets.PreconditionsKt;

public final class ManageProfilesViewModel extends ResourceViewModel {
    
    public final NavigationMenuRequest changeLanguagesUseCase;
    
    public final NavigationMenuTask getCurrentProfileMenuUseCase;
    
    public final EditProfileInfoRequest getProfileInfoUseCase;
    
    public final UpdateProfileUseCase editProfileUseCase;
    
    public final GetStartPageUseCase deleteProfileUseCase;
    
    public StartPageContent startPageContent;
    
    public ProfileBasics profileBasics;
    
    /**
     * Source of the switchMap behind profileInfoLiveData. Write to it through setProfileName so
     * that duplicate values are skipped.
     */
    public final MutableLiveData<String> profileName;
    
    public final LiveData<Resource<EditProfileInfoResponse>> profileInfoLiveData;
    
    public final MutableLiveData<ValueHolder<Pair<Boolean, Throwable>>> resultLiveData;
    
    public MutableLiveData<GeneralSuccess> generalSuccess;
    
    /**
     * Starts empty, so editProfile and deleteProfile are no-ops until a response is set here.
     */
    public MutableLiveData<EditProfileInfoResponse> editProfileInfo;
    
    public final void setProfileName(java.lang.String string) {
        // Skipping an equal value keeps the switchMap from running LiveDataMapper again for the
        // same name. For example, setting the same name twice starts only one profile-info source.
        if (PreconditionsKt.areEqual(string, (java.lang.String)this.profileName.getValue())) {
            return;
        }
        this.profileName.setValue(string);
    }
    
    /**
     * Does nothing unless editProfileInfo holds a response whose deleteProfile link has a non-null
     * href. Each null step returns silently, so the caller gets no signal that nothing was
     * launched.
     */
    public final void deleteProfile() {
        java.lang.Object value;
        String href;
        value = this.editProfileInfo.getValue();
        if (value == null) {
            return;
        }
        value = ((EditProfileInfoResponse)value).getDeleteProfile();
        if (value == null) {
            return;
        }
        href = ((HrefContainer)value).getHref();
        if (href == null) {
            return;
        }
        // The block from ProfileEditBlocks receives this view model and the href. It runs in
        // viewModelScope, so it is cancelled when the view model is cleared.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, ProfileEditBlocks.deleteProfileBlock(this, href), 3, null);
    }
    
    /**
     * Uses the same guard chain as deleteProfile, but through the editProfileAction link.
     * editProfileObject is passed on to the edit block unchecked.
     */
    public final void editProfile(EditProfileObject editProfileObject) {
        java.lang.Object editProfileInfoResponse;
        String href;
        editProfileInfoResponse = this.editProfileInfo.getValue();
        if (editProfileInfoResponse == null) {
            return;
        }
        editProfileInfoResponse = ((EditProfileInfoResponse)editProfileInfoResponse).getEditProfileAction();
        if (editProfileInfoResponse == null) {
            return;
        }
        href = ((HrefContainer)editProfileInfoResponse).getHref();
        if (href == null) {
            return;
        }
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, ProfileEditBlocks.editProfileBlock(this, href, editProfileObject), 3, null);
    }
    
    public ManageProfilesViewModel(EditProfileInfoRequest editProfileInfoRequest, UpdateProfileUseCase updateProfileUseCase, GetStartPageUseCase getStartPageUseCase, NavigationMenuRequest navigationMenuRequest, ChangeLanguageTask changeLanguageTask, NavigationMenuTask navigationMenuTask) {
        super();
        this.getProfileInfoUseCase = editProfileInfoRequest;
        this.editProfileUseCase = updateProfileUseCase;
        this.deleteProfileUseCase = getStartPageUseCase;
        this.changeLanguagesUseCase = navigationMenuRequest;
        this.getCurrentProfileMenuUseCase = navigationMenuTask;
        this.profileName = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
        this.generalSuccess = new MutableLiveData<>();
        // switchMap calls LiveDataMapper with each new profileName value and exposes whatever
        // LiveData it returns. Until profileName is first set, profileInfoLiveData emits nothing.
        LiveData m = androidx.lifecycle.Transformations.switchMap(this.profileName, new LiveDataMapper<>(this));
        this.profileInfoLiveData = m;
        this.editProfileInfo = new MutableLiveData<>();
    }
}
