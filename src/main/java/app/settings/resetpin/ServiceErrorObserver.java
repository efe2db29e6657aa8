/*
 * Turns the outcome of a service call into an error shown by the fragment. A successful response
 * still counts as an error when its valid or success flag is explicitly false, and any failure
 * result counts as one too. Both cases build the same service-unavailable exception from string
 * resources and pass it to the fragment's handleError. Any other Resource type does nothing.
 */
package app.settings.resetpin;

import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import gr.dorvovik.cosmotetv.android.R;

import androidx.lifecycle.Observer;
public final class ServiceErrorObserver<T> implements Observer {
    public final ResetProfilePinFragment fragment;

    public ServiceErrorObserver(ResetProfilePinFragment resetProfilePinFragment) {
        this.fragment = resetProfilePinFragment;
    }

    @Override // app.lifecycle.coroutines.Observer
    public void onChanged(Object obj) {
        MissingDataException missingDataException;
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            // Only an explicit false triggers the error: a null flag is not equal to
            // Boolean.FALSE, so valid=null with success=true shows nothing.
            if (PreconditionsKt.areEqual(((ActionsResponse) success.getData()).getValid(), Boolean.FALSE) || PreconditionsKt.areEqual(((ActionsResponse) success.getData()).getSuccess(), Boolean.FALSE)) {
                ResetProfilePinFragment resetProfilePinFragment = this.fragment;
                missingDataException = new MissingDataException(resetProfilePinFragment.getResources().getString(R.string.ServiceUnavailable_title), this.fragment.getResources().getString(R.string.ServiceUnavailable));
                resetProfilePinFragment.handleError(missingDataException);
            }
        } else if (resource instanceof Resource.Failure) {
            ResetProfilePinFragment resetProfilePinFragment2 = this.fragment;
            missingDataException = new MissingDataException(resetProfilePinFragment2.getResources().getString(R.string.ServiceUnavailable_title), this.fragment.getResources().getString(R.string.ServiceUnavailable));
            resetProfilePinFragment2.handleError(missingDataException);
        }
    }
}
