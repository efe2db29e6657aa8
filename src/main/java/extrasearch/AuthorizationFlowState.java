package extrasearch;

import android.content.Context;

import app.base2.BasePresenter;
import authflow.PinAuthorizer;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search.NewAuthorizationStep1ExtraSearchView;

/**
 * Presenter of the extra search of authorization step 1 (search by tax number): it holds the
 * authorizer the search goes through and the screen's context; FlowCallback and
 * AuthorizationCallback drive its view with the results.
 */
public class AuthorizationFlowState extends BasePresenter<NewAuthorizationStep1ExtraSearchView> {
    public PinAuthorizer auth;
    public Context context;
}
