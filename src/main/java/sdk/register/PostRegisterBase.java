/*
 * Presenter for PostRegisterView that only adds public user and context fields and has no logic of
 * its own.
 */
package sdk.register;

import android.content.Context;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.register.PostRegisterView;

public class PostRegisterBase extends BasePresenter<PostRegisterView> {

    public User user;
    public Context context;

}
