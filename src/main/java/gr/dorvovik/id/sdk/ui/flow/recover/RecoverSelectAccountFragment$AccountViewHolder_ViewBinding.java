/*
 * Binds one account row's container, radio button and bottom separator into its view holder.
 * unbind clears those fields and the held holder.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;

public class RecoverSelectAccountFragment$AccountViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the holder's fields.
     */
    private gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment.AccountViewHolder target;

    public RecoverSelectAccountFragment$AccountViewHolder_ViewBinding(gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment.AccountViewHolder accountViewHolder, View view) {
        this.target = accountViewHolder;
        accountViewHolder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
        accountViewHolder.radioButton = Utils.castView(Utils.findRequiredView(view, R.id.radioButton, "field 'radioButton'"), R.id.radioButton, "field 'radioButton'", RadioButton.class);
        accountViewHolder.separator = Utils.findRequiredView(view, R.id.bottom_separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment.AccountViewHolder target = this.target;
        // A second unbind throws, because the first one has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.radioButton = null;
        target.separator = null;
    }
}
