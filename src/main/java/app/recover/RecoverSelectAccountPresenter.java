/*
 * Presenter for the select-account view holding a sign-in manager and text, both null until
 * assigned.
 */
package app.recover;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountView;

public class RecoverSelectAccountPresenter extends BasePresenter<RecoverSelectAccountView>
{
    public SignInManager repository;
    public String text;
}
