package mj;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact.NewAuthorizationStep1SelectContactView;

/** Presenter of the contact choice of authorization step 1; the view does the navigation. */
public class ContactPresenter extends BasePresenter<NewAuthorizationStep1SelectContactView> {
}
