/*
 * Looks up the list dialog's views by id once, when bind is called, and keeps them in final
 * fields.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

/** Views of R.layout.list_dialog (a titled list in a dialog: SeriesTrailersDialog). */
public final class ListDialogBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View closeButton;

    private ListDialogBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not in root's tree, so a field can be null
        // if root is not this layout.
        this.recyclerView = root.findViewById(R.id.listDialogRecycler);
        this.titleView = root.findViewById(R.id.listDialogTitle);
        this.subtitleView = root.findViewById(R.id.listDialogSubtitle);
        this.closeButton = root.findViewById(R.id.listDialogClose);
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static ListDialogBinding bind(View root) {
        return new ListDialogBinding(root);
    }
}
