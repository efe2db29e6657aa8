/*
 * Looks up the menu's list view once from the inflated root and keeps it in a field, so
 * MenuFragment never has to search the view tree for it again.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

/** Views of R.layout.menu_fragment (MenuFragment): the menu list. */
public final class MenuFragmentBinding {
    public final View root;
    public final RecyclerView rv;

    private MenuFragmentBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout has no view with this id, and the field then
        // stays null.
        this.rv = root.findViewById(R.id.rv);
    }

    public static MenuFragmentBinding bind(View root) {
        return new MenuFragmentBinding(root);
    }
}
