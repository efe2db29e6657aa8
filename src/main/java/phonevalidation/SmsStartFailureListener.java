/*
 * Logs an error-level message when starting the SMS listener fails; the presenter argument and the
 * exception are ignored.
 */
package phonevalidation;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class SmsStartFailureListener implements OnFailureListener {
    public SmsStartFailureListener(PhoneValidationPresenter phoneValidationPresenter) {
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("startSMSListener", "onFailure");
    }
}
