/*
 * Handles the response to a profile edit. On a successful response with data it stores the
 * returned start page. When that page marks the current profile and a profile is stored, it copies
 * the new avatar, display name and, if the edit request set one, rating restriction into the
 * stored profile, then saves it again through StartupState.setProfile.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import io.reactivex.functions.Consumer;

import util.MaybeValue;
import response.ResponseWrapper;
import java.util.Objects;

public final class EditProfileListener implements Consumer {

    public final SessionManager sessionManager;

    /**
     * The edit request; only its rating restriction is read, since the avatar and name come from
     * the response.
     */
    public final EditProfileObject editProfileObject;

    public EditProfileListener(SessionManager sessionManager, EditProfileObject editProfileObject) {
        this.sessionManager = sessionManager;
        this.editProfileObject = editProfileObject;
    }

    @Override
    public final void accept(Object response) {
        MaybeValue profileHolder;
        SessionManager sessionManager = this.sessionManager;
        EditProfileObject editProfileObject = this.editProfileObject;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            StartupState startupState = sessionManager.stateStore;
            // loadSimpleProfile may read simpleProfile.json on first use; with no cached or stored
            // profile the holder stays empty and only the start page is updated.
            if (startupState.loadSimpleProfile() == null) {
                profileHolder = MaybeValue.EMPTY;
            } else {
                profileHolder = MaybeValue.of(startupState.loadSimpleProfile());
            }
            // Saved before the profile check, so the start page is replaced even when no profile
            // is stored.
            sessionManager.stateStore.setStartPage((StartPageContent) responseWrapper.getData());
            // Copies the edited details of the current profile into the stored profile.
            if (((StartPageContent) responseWrapper.getData()).isCurrentProfile() && profileHolder.isPresent()) {
                Objects.requireNonNull(profileHolder.value);
                ((SimpleProfile) profileHolder.value).setAvatar(((StartPageContent) responseWrapper.getData()).getCurrentProfile().getActiveProfileDetails().getAvatar());
                Objects.requireNonNull(profileHolder.value);
                ((SimpleProfile) profileHolder.value).setName(((StartPageContent) responseWrapper.getData()).getCurrentProfile().getActiveProfileDetails().getDisplayName());
                // A null restriction in the request keeps the stored one.
                if (editProfileObject.getRatingRestriction() != null) {
                    Objects.requireNonNull(profileHolder.value);
                    ((SimpleProfile) profileHolder.value).setRatingRestriction(editProfileObject.getRatingRestriction());
                }
                Objects.requireNonNull(profileHolder.value);
                // setProfile persists the changed profile and refreshes the analytics user id and
                // the userRating preference.
                sessionManager.stateStore.setProfile((SimpleProfile) profileHolder.value);
            }
        }
    }
}
