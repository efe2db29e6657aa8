/*
 * Binds a UserRecoverTableView to its layout in the ButterKnife manner: the constructor finds the
 * required recoverEmail view, casts it to TableLineView and then checks that the target is
 * non-null.
 */
package gr.dorvovik.id.sdk.ui.component.user.recover;

import android.view.View;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.TableLineView;

import java.util.Objects;

import butterknife.internal.Utils;

public class UserRecoverTableView_ViewBinding implements Unbinder {

    public UserRecoverTableView_ViewBinding(UserRecoverTableView userRecoverTableView, View view) {
        // findRequiredView and castView throw IllegalStateException when the layout has no
        // recoverEmail view or it is not a TableLineView, so those errors show up before the
        // target check.
        TableLineView recoverEmail = Utils.castView(Utils.findRequiredView(view, R.id.recoverEmail, "field 'recoverEmail'"), R.id.recoverEmail, "field 'recoverEmail'", TableLineView.class);
        Objects.requireNonNull(userRecoverTableView);
        // Binding to this target always fails.
        throw null;
    }

    @Override
    public void unbind() {
        // Throws on every call, because this binding holds no fields and so has nothing to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
