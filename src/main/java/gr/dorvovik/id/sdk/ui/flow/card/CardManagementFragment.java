/*
 * Screen that lists the user's saved payment cards and lets them delete one. injectComponent
 * builds the CardManagementPresenter from the cached API holder, and createPresenter hands that
 * presenter to the base fragment. showCards keeps the received list in cards and shows it either
 * in the RecyclerView through SDKPaymentCardAdapter or as an empty state; removeCard later works
 * on that same object and adapter. onDeleteCard, the CardListener callback this fragment passes to
 * the adapter, asks for confirmation before a card is deleted.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.base2.BasePresenter;
import app.network2.AppComponent;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import butterknife.BindView;

import card.CardManagementPresenter;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.payment.SDKPaymentCardAdapter;

import listeners.CardListener;

import login.ApiHolder;

import collections.CollectionUtils;
import java.util.Objects;

public class CardManagementFragment extends BaseFragment implements CardManagementView, CardListener {

    public SDKPaymentCardAdapter adapter;

    @BindView(R.id.payment_cards_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_cards_container)
    public LinearLayout llCardsContainer;
    @BindView(R.id.ll_no_cards)
    public LinearLayout llNoCards;
    /**
     * Last object passed to showCards; removeCard finds and deletes cards in the list this object
     * returns.
     */
    public NativePaymentCards cards;

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    public CardManagementPresenter presenter;

    @Override
    public int getTitleRes() {
        return R.string.title_activity_choose_card;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_choose_payment_card;
    }

    @Override
    public int getDoneIconRes() {
        return R.drawable.ic_edit;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        AppComponent appComponent = component.networkModule;
        // The API holder comes from the component's cache provider. The network module is only
        // checked for null, and a missing one throws NullPointerException.
        ApiHolder apiHolder = component.cacheProvider.get();
        Objects.requireNonNull(appComponent);
        presenter = new CardManagementPresenter(apiHolder);
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showCards(NativePaymentCards nativePaymentCards) {
        cards = nativePaymentCards;
        // A null object and an empty card list both count as no cards and lead to the empty state.
        final boolean hasCards = nativePaymentCards != null && CollectionUtils.isNotEmpty(nativePaymentCards.getCards());
        if (hasCards) {
            // The adapter is only created when there are cards, so removeCard relies on an earlier
            // showCards call that had cards.
            adapter = new SDKPaymentCardAdapter(getContext(), nativePaymentCards.getCards(), this);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(llm);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        }

        if (hasCards) {
            llCardsContainer.setVisibility(View.VISIBLE);
            llNoCards.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
        } else {
            llCardsContainer.setVisibility(View.GONE);
            llNoCards.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeCard(CreditCard creditCard) {
        // The index is read before removal because afterwards the card is no longer in the list.
        // For example, removing B from A, B, C gives index 1, and the adapter is told that one
        // item at position 1 is gone.
        int index = cards.getCards().indexOf(creditCard);
        cards.getCards().remove(creditCard);
        adapter.notifyItemRangeRemoved(index, 1);
    }

    /** Asks before deleting a card; the confirmation runs card.DeleteCardClickListener. */
    @Override
    public void onDeleteCard(CreditCard creditCard) {
        // A detached fragment has no context to build the dialog from, so the request is dropped.
        if (getContext() == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.sdk_delete_card_title)
                .setMessage(R.string.sdk_delete_card_message)
                .setPositiveButton(R.string.ok_button, new card.DeleteCardClickListener(this, creditCard))
                .setNegativeButton(R.string.return_button_simple, null)
                .show();
    }

    /** This screen only manages cards: its select buttons stay hidden, so nothing is chosen here. */
    @Override
    public void onSelectCard(CreditCard creditCard) {
    }
}
