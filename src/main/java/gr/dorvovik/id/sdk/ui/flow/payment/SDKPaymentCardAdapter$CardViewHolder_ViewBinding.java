/*
 * Binds a card row's number text, brand image, select button and delete layout to CardViewHolder's
 * fields by required lookup and typed cast. ButterKnife.bind finds this class by the holder's
 * binary name, and it also serves the header, footer and single-card holders that extend
 * CardViewHolder. Every one of their layouts therefore needs all four ids. unbind does nothing, so
 * the fields keep their views.
 */
package gr.dorvovik.id.sdk.ui.flow.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class SDKPaymentCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
    public SDKPaymentCardAdapter$CardViewHolder_ViewBinding(
        SDKPaymentCardAdapter.CardViewHolder target,
        View source) {
        target.cardPan = Utils.castView(
            Utils.findRequiredView(source, R.id.sdk_tv_card_number, "field 'cardPan'"),
            R.id.sdk_tv_card_number,
            "field 'cardPan'",
            TextView.class);
        target.cardImage = Utils.castView(
            Utils.findRequiredView(source, R.id.sdk_iv_card_type, "field 'cardImage'"),
            R.id.sdk_iv_card_type,
            "field 'cardImage'",
            ImageView.class);
        target.cardSelect = Utils.castView(
            Utils.findRequiredView(source, R.id.sdk_button_select_card, "field 'cardSelect'"),
            R.id.sdk_button_select_card,
            "field 'cardSelect'",
            Button.class);
        target.mDeleteCardLayout = Utils.castView(
            Utils.findRequiredView(source, R.id.sdk_rl_delete_card, "field 'mDeleteCardLayout'"),
            R.id.sdk_rl_delete_card,
            "field 'mDeleteCardLayout'",
            RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
