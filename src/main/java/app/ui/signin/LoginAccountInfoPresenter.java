/*
 * Presenter for the account-info step of sign-in. It builds a short display name from the user, or
 * shows the username alone when useUsernameOnly is set, and pushes it to the view as soon as the
 * view attaches.
 */
package app.ui.signin;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginAccountInfoView;

import app.base2.BasePresenter;

import login.UserManager;

import logging2.StringUtils;

import mvp.MvpView;

public class LoginAccountInfoPresenter extends BasePresenter {

    public SDKConfiguration config;
    public User user;
    public String phoneNumber;
    public String pin;
    public boolean useUsernameOnly = false;
    public LoginFlowsEnum loginFlow;
    /** The username the reverse login signs in with. */
    public String username;
    /** Whether the screen runs on a TV (set by the fragment before updateDisplayName). */
    public boolean tvDevice;


    public LoginAccountInfoPresenter(UserManager userManager, SDKConfiguration config) {
        this.config = config;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (LoginAccountInfoView) view;
        // Attaching immediately renders the name, so user and useUsernameOnly must be set before
        // attachView is called.
        updateDisplayName();
    }

    /**
     * Produces the first name plus the initial of the last name. For example, "Jane" and "Doe"
     * give "Jane D.", only "Doe" gives "D.", and neither gives "". The space is added only when a
     * first name is already present.
     */
    public final void updateDisplayName() {
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotEmpty(user.getFirstName())) {
            builder.append(user.getFirstName());
        }
        if (StringUtils.isNotEmpty(user.getLastName())) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            // Only the first character of the last name is kept, followed by a dot.
            builder.append(user.getLastName().charAt(0)).append(".");
        }
        if (useUsernameOnly) {
            ((LoginAccountInfoView) getView()).setNextText(user.getUsername());
        } else {
            ((LoginAccountInfoView) getView()).setNextText(builder.toString());
        }
    }
}
