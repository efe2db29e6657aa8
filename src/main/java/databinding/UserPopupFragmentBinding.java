/*
 * Finds the popup's five entries by id in the inflated root, once, at bind time. Each is typed as
 * a plain View, so only View methods, such as click or focus handling, can be used on them without
 * a cast.
 */
package databinding;

import android.view.View;

import gr.dorvovik.cosmotetv.android.R;

/** Views of R.layout.user_popup_fragment (UserPopupFragment): the popup's entries. */
public final class UserPopupFragmentBinding {
    public final View root;
    public final View settings;
    public final View info;
    public final View vote;
    public final View hours;
    public final View poi;

    private UserPopupFragmentBinding(View root) {
        this.root = root;
        this.settings = root.findViewById(R.id.settings);
        this.info = root.findViewById(R.id.info);
        this.vote = root.findViewById(R.id.vote);
        this.hours = root.findViewById(R.id.hours);
        this.poi = root.findViewById(R.id.poi);
    }

    public static UserPopupFragmentBinding bind(View root) {
        return new UserPopupFragmentBinding(root);
    }
}
