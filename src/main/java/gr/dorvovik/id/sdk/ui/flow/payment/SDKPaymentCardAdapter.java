/*
 * Shows saved credit cards in a RecyclerView, with the row layout chosen by card count and
 * position. Each bind fills a holder with the card's PAN, grouped when it has 16 digits, and a
 * Glide-loaded brand logo. It hides the select button and attaches select and delete listeners
 * that carry the adapter and the card. A null list shows no rows.
 */
package gr.dorvovik.id.sdk.ui.flow.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clicks.DeleteCardClickListener;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.CreditCard;

import java.util.ArrayList;

import clicks.SelectCardClickListener;

import app.ui.listeners.ViewInflater;

import com.bumptech.glide.Glide;

import selection.CardSelectionListener;

public class SDKPaymentCardAdapter extends RecyclerView.Adapter {
    public ArrayList<CreditCard> cards;
    public Context context;
    public CardSelectionListener listener;

    public SDKPaymentCardAdapter(Context context, ArrayList<CreditCard> cards, CardSelectionListener listener) {
        this.cards = cards;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    /**
     * One card gives type 3 (single layout); otherwise position 0 gives type 0 (header) and every
     * other position gives type 1. With three cards the types are 0, 1, 1. Type 2 is never
     * returned here.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == 1) {
            return 3;
        } else if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder type extends CardViewHolder, so the cast holds. The header row is not an
        // extra item, so it shows card 0.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        CreditCard card = cards.get(position);
        // For example, "1234567812345678" is shown as "1234 5678 1234 5678"; any other length is
        // shown unchanged.
        String pan = card.getPan();
        // A 16-digit PAN is shown in groups of four
        cardViewHolder.cardPan.setText(card.getPan().length() == 16
            ? pan.substring(0, 4)
                .concat(" ")
                .concat(pan.substring(4, 8))
                .concat(" ")
                .concat(pan.substring(8, 12))
                .concat(" ")
                .concat(pan.substring(12, 16))
            : pan);
        // The select button is hidden on every row, whatever the view type.
        cardViewHolder.cardSelect.setVisibility(View.GONE);
        cardViewHolder.cardSelect.setOnClickListener(new SelectCardClickListener(this, card));
        cardViewHolder.mDeleteCardLayout.setOnClickListener(new DeleteCardClickListener(this, card));
        // A card whose brand is null makes this enum switch throw.
        switch (card.getBrandType()) {
            case Mastercard:
                Glide.with(context).load(R.drawable.mastercard).into(cardViewHolder.cardImage);
                break;
            case Maestro:

                Glide.with(context).load(R.drawable.maestro).into(cardViewHolder.cardImage);
                break;
            case VISA:

                Glide.with(context).load(R.drawable.visa).into(cardViewHolder.cardImage);
                break;
            case DinersClub:

                Glide.with(context).load(R.drawable.diners_club).into(cardViewHolder.cardImage);
                break;
            case Card:
                Glide.with(context).load(R.drawable.placeholder).into(cardViewHolder.cardImage);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // The footer case is reached only if a view type 2 is requested; unknown types fall back
        // to the plain card row.
        switch (viewType) {
            case 0:
                view = ViewInflater.inflate(p, R.layout.sdk_list_header_card_selection, p, false);

                holder = new HeaderViewHolder(view);
                break;
            case 1:
                view = ViewInflater.inflate(p, R.layout.sdk_card_payment_list_item, p, false);

                holder = new CardViewHolder(view);
                break;
            case 2:
                view = ViewInflater.inflate(p, R.layout.sdk_list_footer_card_selection, p, false);

                holder = new FooterViewHolder(view);
                break;
            case 3:
                view = ViewInflater.inflate(p, R.layout.sdk_list_single_card_selection, p, false);

                holder = new SingleCardViewHolder(view);
                break;
            default:
                view = ViewInflater.inflate(p, R.layout.sdk_card_payment_list_item, p, false);

                holder = new CardViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Binding goes through ButterKnife, so every subclass gets the same four required views.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdk_tv_card_number)
        public TextView cardPan;
        @BindView(R.id.sdk_iv_card_type)
        public ImageView cardImage;
        @BindView(R.id.sdk_button_select_card)
        public Button cardSelect;
        @BindView(R.id.sdk_rl_delete_card)
        public RelativeLayout mDeleteCardLayout;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds nothing to CardViewHolder; only the inflated layout differs.
     */
    public class HeaderViewHolder extends CardViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends CardViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Derives from the footer holder but also adds no fields, so it behaves like a plain card
     * holder.
     */
    public class SingleCardViewHolder extends FooterViewHolder {

        public SingleCardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
