/*
 * Dialog button handler that deletes one credit card. On click it shows the loading state and
 * builds a DeleteUserCardsRequest holding only this card plus the fragment's one-click flag. It
 * enqueues that request with the presenter's API client. GenericResponseMapper maps the response,
 * which then goes to a FlowCallback built from the presenter and the card.
 */
package card;

import android.content.DialogInterface;

import app.account.AccountClient;
import app.login.response.GenericResponseMapper;
import authflow.FlowCallback;
import gr.dorvovik.id.sdk.core.adapter.entity.request.DeleteUserCardsRequest;
import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementFragment;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;
import login.ApiHolder;
import callback.ApiCallHandler;

import java.util.ArrayList;

/**
 * Deletion of card dialog.
 */
public class DeleteCardClickListener implements DialogInterface.OnClickListener {

    public final CardManagementFragment fragment;
    public final CreditCard card;

    /**
     * Instantiates a new Delete card click listener.
     *
     * @param fragment the card management fragment.
     * @param card     the card need to delete.
     */
    public DeleteCardClickListener(final CardManagementFragment fragment, final CreditCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        CardManagementPresenter presenter = fragment.presenter;
        // The one-click flag comes from the card list the fragment currently holds and is copied
        // into the request unchanged.
        boolean oneClick = fragment.cards.isOneClick();
        ((CardManagementView) presenter.getView()).showLoading();
        ApiHolder repository = presenter.repository;
        FlowCallback callback = new FlowCallback(presenter, card);
        // The endpoint takes a list, so the single card is wrapped in a one-element list. The
        // dialog and which arguments play no part in the request.
        ArrayList<CreditCard> cardsList = new ArrayList<>();
        cardsList.add(card);
        AccountClient client = (AccountClient) repository.api;
        DeleteUserCardsRequest request = new DeleteUserCardsRequest();
        request.setCardsList(cardsList);
        request.setOneClick(oneClick);
        GenericResponseMapper mapper = new GenericResponseMapper(0);
        client.getApiServices().deleteUserCards(client.getSession().getYoloToken().getGuid(), client.getChannel(), request)
                .enqueue(new ApiCallHandler<>(callback, mapper));
    }
}
