/*
 * Adapts API results to one of three screens. Each constructor fixes type and target, and
 * onSuccess, onError and complete switch on type to cast target back and update it. Card results
 * are posted to the main thread, password results set a success flag and notify ProgressHolder,
 * and login results dismiss the view.
 */
package card;

import android.os.Handler;
import android.os.Looper;

import app.ui.signin.LoginAccountInfoPresenter;
import auth.sdk.error.AuthException;
import gr.dorvovik.id.sdk.core.models.ChangePassword;
import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginAccountInfoView;
import callback.Callback;
import password.ProgressHolder;

/**
 * Shared api callback; {@link #type} selects the target:
 * 0 card management, 1 password change progress, 2 login account info.
 */
public class PresenterCallback implements Callback {
    public PresenterCallback(CardManagementPresenter target) {
        this.type = 0;
        this.target = target;
    }

    /**
     * Set only by the constructors, each of which takes the target class that matches its type, so
     * the casts in the switches agree with type.
     */
    public final int type;
    public final Object target;

    @Override
    public void onSuccess(Object object) {
        switch (type) {
            case 0: {
                NativePaymentCards response = (NativePaymentCards) object;
                // Posting to a Handler on the main looper delivers the cards to the view on the UI
                // thread, whichever thread delivered the response.
                new Handler(Looper.getMainLooper()).post(new tasks.CardsUpdate(this, response));
                return;
            }
            case 1: {
                ChangePassword password = (ChangePassword) object;
                // The payload is only cast, which checks its type, and is then ignored; complete
                // signals the success.
                complete();
                return;
            }
            default: {
                YoloToken token = (YoloToken) object;
                complete();
                return;
            }
        }
    }

    @Override
    public void onError(AuthException exception) {
        switch (type) {
            // Hides the loading state that attachView started, then lets the presenter present the
            // exception.
            case 0:
                ((CardManagementView) ((CardManagementPresenter) this.target).getView()).hideLoading();
                ((CardManagementPresenter) this.target).showApiError(exception);
                return;
            case 1: {
                ProgressHolder holder = (ProgressHolder) this.target;
                holder.succeeded = Boolean.FALSE;
                ProgressHolder.onResult(holder);
                return;
            }
            // Errors for the login account info screen are ignored, and its view stays open.
            default:
                return;
        }
    }

    public void complete() {
        switch (type) {
            case 1: {
                ProgressHolder holder = (ProgressHolder) this.target;
                holder.succeeded = Boolean.TRUE;
                ProgressHolder.onResult(holder);
                return;
            }
            // Only type 2 reaches this branch, because type 0 never calls complete.
            default:
                ((LoginAccountInfoView) ((LoginAccountInfoPresenter) this.target).getView()).dismiss();
                return;
        }
    }

    public PresenterCallback(ProgressHolder target) {
        this.type = 1;
        this.target = target;
    }

    public PresenterCallback(LoginAccountInfoPresenter target) {
        this.type = 2;
        this.target = target;
    }

}
