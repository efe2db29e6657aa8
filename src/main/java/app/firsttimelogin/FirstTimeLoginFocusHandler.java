/*
 * Binds a FirstTimeLoginFragment to BrowseConstraintLayout's focus-search callback, keeping the
 * fragment in a final field set at construction.
 */
package app.firsttimelogin;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import dt.ote.poc.presentation.view.BrowseConstraintLayout;

public final class FirstTimeLoginFocusHandler implements BrowseConstraintLayout.OnFocusSearchListener {
    public final FirstTimeLoginFragment fragment;

    public FirstTimeLoginFocusHandler(FirstTimeLoginFragment fragment) {
        this.fragment = fragment;
    }

}
