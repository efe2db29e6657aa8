/*
 * Lists the accounts found for one login value and lets the user pick one or start a new
 * registration. initViews rebuilds the list from the users field, so users must be set before it
 * runs, and with users null only the new-account button is wired. Clicks are routed to
 * SignInActivity and do nothing under any other activity. injectComponent builds the presenter and
 * createPresenter hands it back, so injection must come first.
 */
package gr.dorvovik.id.sdk.ui.common.login.selectemail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;
import app.ui.login.SelectLoginEmailPresenter;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

/**
 * A phone number that belongs to several accounts: one row per account (its e-mail, else its
 * username). Picking a row goes on to the password of that account; the new-account button starts
 * a registration for the number.
 */
public class SelectLoginEmailFragment extends BaseFragment implements SelectLoginEmailView {
    /** The accounts of the number (User). */
    public ArrayList users;
    /** The phone number the accounts were found for. */
    public String loginEmail;
    public SelectLoginEmailPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_select_login_email;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        // Casts the holder to SdkComponentImpl, so any other ComponentHolder throws
        // ClassCastException here.
        this.presenter = new SelectLoginEmailPresenter(component.sdkConfigurationProvider.get());
    }

    @Override
    public SelectLoginEmailPresenter createPresenter() {
        // Returns null if injectComponent has not run yet.
        return presenter;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViews() {
        View root = getView();
        // Without a view there is nothing to bind, so the method quietly does nothing.
        if (root == null) {
            return;
        }
        LinearLayout list = root.findViewById(R.id.select_email_list);
        // Clearing first stops rows from doubling when initViews runs again on the same view.
        list.removeAllViews();
        if (users != null) {
            for (Object item : users) {
                // The list is raw, so every element must be a User, and anything else throws
                // ClassCastException here.
                final User user = (User) item;
                // Falls back to the username only when the e-mail is null, so a user with a null
                // e-mail and username jdoe shows as jdoe, while an empty e-mail string is shown
                // empty.
                final String name = user.getEmail() != null ? user.getEmail() : user.getUsername();
                TextView row = new TextView(getContext());
                row.setText(name);
                row.setTextSize(18);
                // These padding values are pixels, so the row height changes with screen density,
                // whereas setTextSize(18) above is in sp.
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(v -> {
                    // Passes the shown label text on, not the User object.
                    if (getActivity() instanceof SignInActivity) {
                        ((SignInActivity) getActivity()).showUsernameFragment(name);
                    }
                });
                list.addView(row);
            }
        }
        Button newAccount = root.findViewById(R.id.select_email_new_account);
        newAccount.setOnClickListener(v -> {
            // Starts registration from loginEmail, the value the accounts were found for, in the
            // MANUAL_REG flow.
            if (getActivity() instanceof SignInActivity) {
                ((SignInActivity) getActivity()).showRegistration(loginEmail, null, LoginFlowsEnum.MANUAL_REG, true);
            }
        });
    }

    @Override
    public void setNewAccountVisible(Boolean visible) {
        View root = getView();
        if (root != null) {
            // Only an explicit TRUE shows the button. Null or false set it to GONE, so it takes no
            // space either.
            root.findViewById(R.id.select_email_new_account)
                    .setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }
}
