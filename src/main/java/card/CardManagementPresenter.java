/*
 * Loads the signed-in user's payment cards when a view attaches. attachView shows the loading
 * state, then enqueues the payment-info request, whose result PresenterCallback routes back to
 * this presenter's view. When the session has no token or guid, it reports a generic error through
 * that same callback instead. DeleteCardClickListener also reads the public repository field to
 * send its delete requests.
 */
package card;

import app.account.AccountClient;
import app.base2.BasePresenter;
import app.login.response.PaymentInfoMapper;
import auth.sdk.error.AuthException;
import gr.dorvovik.id.sdk.core.exception.ErrorType;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;
import login.ApiHolder;
import mvp.MvpView;
import callback.ApiCallHandler;

/**
 * Card management presenter.
 */
public class CardManagementPresenter extends BasePresenter {

    public ApiHolder repository;

    /**
     * Instantiates a new Card management presenter.
     *
     * @param repository the repository, network layer.
     */
    public CardManagementPresenter(final ApiHolder repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(final MvpView view) {
        // The cast requires a CardManagementView; any other MvpView fails here with a
        // ClassCastException before loading is shown.
        this.view = (CardManagementView) view;
        (((CardManagementView) getView())).showLoading();
        ApiHolder repository = this.repository;
        PresenterCallback callback = new PresenterCallback(this);
        AccountClient client = (AccountClient) repository.api;
        ErrorType errorType = ErrorType.GENERIC_ERROR;
        // The token and its guid must both be non-null, because the guid is the user argument of
        // the request. If either is missing, the network call is skipped and onError is called,
        // which hides the loading state and shows GENERIC_ERROR.
        if (client.getSession().getYoloToken() != null) {
            if (client.getSession().getYoloToken().getGuid() != null) {
                PaymentInfoMapper mapper = new PaymentInfoMapper(0);
                client.getApiServices().getUserPaymentInfo(client.getSession().getYoloToken().getGuid(), client.getChannel())
                        .enqueue(new ApiCallHandler<>(callback, mapper));
            } else {
                callback.onError(new AuthException(errorType));
            }
        } else {
            callback.onError(new AuthException(errorType));
        }
    }
}
