/*
 * Attaches a contact row holder to its views: the constructor finds the container and radio button
 * by id in the row view and stores them in the holder, and unbind sets those fields back to null.
 * unbind may run only once, because the first call clears the target and a second call then throws
 * IllegalStateException.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;

public class NewAuthorizationStep1SelectContactFragment$AccountViewHolder_ViewBinding implements Unbinder {

    private NewAuthorizationStep1SelectContactFragment.AccountViewHolder target;

    /**
     * Instantiates a new New authorization step 1 select contact fragment account view holder view binding.
     *
     * @param target the target
     * @param source the source
     */
    public NewAuthorizationStep1SelectContactFragment$AccountViewHolder_ViewBinding(NewAuthorizationStep1SelectContactFragment.AccountViewHolder target, View source) {
        this.target = target;
    // findRequiredView throws when the id is absent from the row, and castView throws when the
    // found view is not the requested class, so the row layout must hold both views with these
    // types.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    target.radioButton = Utils.castView(Utils.findRequiredView(source, R.id.radioButton, "field 'radioButton'"), R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

    @Override
    public void unbind() {
        NewAuthorizationStep1SelectContactFragment.AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.radioButton = null;
    }
}
