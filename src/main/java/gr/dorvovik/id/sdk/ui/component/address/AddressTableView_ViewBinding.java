/*
 * Assigns AddressTableView's container, title and coordinator layout fields from the given view by
 * id, checking each for its expected type; unbinding leaves the fields set.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class AddressTableView_ViewBinding implements Unbinder {

    /**
     * All three views are required; the title id comes from R.id.title, so the
     * layout must use that id.
     */
    public AddressTableView_ViewBinding(AddressTableView target, View view) {
        // findRequiredView throws if the id is absent, and findRequiredViewAsType throws if the
        // view has another type; the field descriptions name the culprit in those errors.
        target.container = Utils.findRequiredViewAsType(
                Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container,
                "field 'container'", ViewGroup.class);
        target.title = Utils.findRequiredViewAsType(
                Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(
                Utils.findRequiredView(view, R.id.coordinatorLayout,
                        "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'",
                CoordinatorLayout.class);
    }

    /**
     * The fields are not cleared, so the target keeps its view references after unbind.
     */
    public void unbind() {
        // do nothing
    }
}
