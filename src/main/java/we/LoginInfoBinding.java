/*
 * Holds the login-info screen's root and the three views the fragment needs, all handed in by the
 * caller rather than looked up here, so their presence and types are the caller's concern.
 */
package we;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The views of R.layout.fragment_login_info that LoginInfoFragment uses after binding. */
public final class LoginInfoBinding {
    public final View root;
    public final MaterialButton btnClose;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;

    public LoginInfoBinding(View root, MaterialButton btnClose, TextView txtAnswer1, TextView txtAnswer2) {
        this.root = root;
        this.btnClose = btnClose;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
    }
}
