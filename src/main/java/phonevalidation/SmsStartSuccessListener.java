/*
 * Logs a message at error level when the SMS listener starts successfully; the presenter argument
 * is not kept.
 */
package phonevalidation;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class SmsStartSuccessListener implements OnSuccessListener<Void> {
    public SmsStartSuccessListener(PhoneValidationPresenter phoneValidationPresenter) {
    }

    @Override
    public void onSuccess(Void unused) {
        Log.e("startSMSListener", "onSuccess");
    }
}
