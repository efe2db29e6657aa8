/*
 * Reacts to a PIN validation result for SwitchFragment. A successful and valid ValidatePin
 * refreshes the fragment's state text from its pinEnabled flag, a failure goes to the fragment's
 * error handler, and any other value is ignored.
 */
package account.ui;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;

import androidx.lifecycle.Observer;
public final class SwitchPinValidationObserver<T> implements Observer {
    public final SwitchFragment switchFragment;

    public SwitchPinValidationObserver(SwitchFragment fragment) {
        switchFragment = fragment;
    }

    @Override
    public void onChanged(Object resource) {
        if (resource instanceof Resource.Success) {
            // A Success must carry a non-null ValidatePin, because its data is cast and read
            // without a check.
            ValidatePin data = (ValidatePin)((Resource.Success)resource).getData();
            if (data.getSuccess() && data.getValid()) {
                switchFragment.updateStateText(switchFragment.pinEnabled);
            }
        } else if (resource instanceof Resource.Failure) {
            switchFragment.handleError(((Resource.Failure)resource).getThrowable());
        }
    }
}
