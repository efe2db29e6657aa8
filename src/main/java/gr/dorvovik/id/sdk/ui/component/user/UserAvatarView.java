package gr.dorvovik.id.sdk.ui.component.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.id.sdk.core.models.User;

/**
 * The signed-in user as the account-info screen shows it: the user's initials in a circle-less
 * badge and a welcome line with the name. setIdOnly(true) shows the Dorvovik ID (the username)
 * in the welcome line instead of the full name.
 */
public class UserAvatarView extends LinearLayout {
    public final TextView initials;
    public final TextView welcome;
    public boolean idOnly;
    public boolean showWelcome = true;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initials = new TextView(context);
        initials.setTextSize(32);
        initials.setGravity(Gravity.CENTER);
        welcome = new TextView(context);
        welcome.setGravity(Gravity.CENTER);
        addView(initials);
        addView(welcome);
    }

    public void setWelcomeTextColor(int color) {
        welcome.setTextColor(color);
        initials.setTextColor(color);
    }

    public void setIdOnly(boolean idOnly) {
        this.idOnly = idOnly;
    }

    public void setWelcomeText(boolean show) {
        this.showWelcome = show;
        welcome.setVisibility(show ? VISIBLE : GONE);
    }

    public void setData(User user) {
        if (user == null) {
            initials.setText("");
            welcome.setText("");
            return;
        }
        initials.setText(user.getUserInitials());
        welcome.setText(idOnly ? user.getUsername() : user.getFullName());
        welcome.setVisibility(showWelcome ? VISIBLE : GONE);
    }
}
