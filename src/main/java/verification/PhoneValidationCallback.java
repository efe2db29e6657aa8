package verification;

import android.os.Handler;
import android.os.Looper;

import auth.sdk.error.AuthException;
import callback.Callback;
import changephone.ChangePhonePresenter;
import gr.dorvovik.id.sdk.ui.flow.details.phone.ChangeUserPhoneView;

/**
 * The reply to the validation message sent to a new phone of the user's profile: once it is sent
 * the phone validation screen opens for that phone; on error loading stops and the error is shown.
 * Both on the main thread.
 */
public final class PhoneValidationCallback implements Callback<Object> {
    public final ChangePhonePresenter presenter;
    public final String phone;

    public PhoneValidationCallback(ChangePhonePresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object validationMessage) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ChangeUserPhoneView view = presenter.getView();
            if (view != null) {
                view.hideLoading();
                view.showPhoneValidation(phone, presenter.user);
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                presenter.getView().hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
