/*
 * Selects a row in one of two step-1 lists: the holder's position is read at click time and passed
 * to onItemClicked of whichever adapter the constructor received.
 */
package na;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact.NewAuthorizationStep1SelectContactFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectFragment;

/** The radio button of an authorization step-1 row: selects the row the holder shows now. */
public class RadioClickListener implements View.OnClickListener {
    /**
     * Kept as Object so one field can hold either adapter; onClick treats anything that is not a
     * ContactAdapter as an AssetAdapter.
     */
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;

    public RadioClickListener(NewAuthorizationStep1SelectContactFragment.ContactAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public RadioClickListener(NewAuthorizationStep1SelectFragment.AssetAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A holder no longer bound to an adapter position gives NO_POSITION, and the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter instanceof NewAuthorizationStep1SelectContactFragment.ContactAdapter) {
            ((NewAuthorizationStep1SelectContactFragment.ContactAdapter) adapter).onItemClicked(position);
        } else {
            ((NewAuthorizationStep1SelectFragment.AssetAdapter) adapter).onItemClicked(position);
        }
    }
}
