package tasks;

import card.CardManagementPresenter;
import card.PresenterCallback;
import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;

/** On the main thread after the saved cards arrived: loading ends and the cards are shown. */
public final class CardsUpdate implements Runnable {
    public final PresenterCallback callback;
    public final NativePaymentCards cards;

    public CardsUpdate(PresenterCallback callback, NativePaymentCards cards) {
        this.callback = callback;
        this.cards = cards;
    }

    @Override
    public void run() {
        CardManagementView view = (CardManagementView) ((CardManagementPresenter) callback.target).getView();
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showCards(cards);
    }
}
