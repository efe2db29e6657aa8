/*
 * One click listener type serves both step-1 adapters. The constructor that is used fixes which
 * adapter is held, and onClick tells them apart with instanceof. The row position is fixed when
 * the listener is built.
 */
package ba;

import android.view.View;

import gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact.NewAuthorizationStep1SelectContactFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectFragment;

/** A row of an authorization step-1 list: a tap selects the row at its position. */
public class ItemClickListener implements View.OnClickListener {
    /**
     * Typed as Object because it holds either adapter type.
     */
    public final Object adapter;
    public final int position;

    public ItemClickListener(NewAuthorizationStep1SelectContactFragment.ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public ItemClickListener(NewAuthorizationStep1SelectFragment.AssetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any adapter that is not a ContactAdapter is cast to AssetAdapter; only the two
        // constructors set it, so the cast matches.
        if (adapter instanceof NewAuthorizationStep1SelectContactFragment.ContactAdapter) {
            ((NewAuthorizationStep1SelectContactFragment.ContactAdapter) adapter).onItemClicked(position);
        } else {
            ((NewAuthorizationStep1SelectFragment.AssetAdapter) adapter).onItemClicked(position);
        }
    }
}
