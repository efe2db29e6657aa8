/*
 * Presenter for the recover view that holds the SDK configuration given at construction, plus a
 * sign-in manager and text that stay null until assigned.
 */
package app.recover;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverView;

public class RecoverPresenter extends BasePresenter<RecoverView>
{
    public final SDKConfiguration config;
    public SignInManager repository;
    public String text;

    public RecoverPresenter( final SDKConfiguration configuration) {
        this.config = configuration;
    }
}
