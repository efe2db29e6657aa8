/*
 * Attaches an asset row holder to its views: the constructor looks up the container and radio
 * button by id in the row and assigns them to the holder, and unbind nulls them again. A second
 * unbind throws IllegalStateException, since the first call already cleared the target.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;

public class NewAuthorizationStep1SelectFragment$AccountViewHolder_ViewBinding implements Unbinder {

    private NewAuthorizationStep1SelectFragment.AccountViewHolder target;

    /**
     * Instantiates a new New authorization step 1 select fragment account view holder view binding.
     *
     * @param target the target
     * @param source the source
     */
    public NewAuthorizationStep1SelectFragment$AccountViewHolder_ViewBinding(NewAuthorizationStep1SelectFragment.AccountViewHolder target, View source) {
        this.target = target;
    // Throws when the row lacks the id or the view is not of the requested class, so the layout
    // must supply both.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    target.radioButton = Utils.castView(Utils.findRequiredView(source, R.id.radioButton, "field 'radioButton'"), R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

    @Override
    public void unbind() {
        NewAuthorizationStep1SelectFragment.AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.radioButton = null;
    }
}
