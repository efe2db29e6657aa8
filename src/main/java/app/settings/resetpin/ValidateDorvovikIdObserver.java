/*
 * Watches a Resource of SettingsResponse. On success it stores the response's validate link as the
 * fragment's hrefContainer; any other Resource leaves the stored link unchanged.
 */
package app.settings.resetpin;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

import androidx.lifecycle.Observer;
public final class ValidateDorvovikIdObserver<T> implements Observer {
    public final DorvovikIdCredentialsConfirmationFragment fragment;

    public ValidateDorvovikIdObserver(DorvovikIdCredentialsConfirmationFragment dorvovikIdCredentialsConfirmationFragment) {
        this.fragment = dorvovikIdCredentialsConfirmationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value fails the instanceof check below and is ignored. A non-null value that is
        // not a Resource fails this cast.
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            ((SettingsResponse) success.getData()).getAvailableProfiles();
            this.fragment.hrefContainer = ((SettingsResponse) success.getData()).getValidateDorvovikID();
        }
    }
}
