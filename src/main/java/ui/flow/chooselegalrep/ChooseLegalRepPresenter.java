/*
 * Presenter for the choose-legal-representative screen; it adds nothing to BasePresenter beyond
 * fixing its view type.
 */
package ui.flow.chooselegalrep;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser.ChooseLegalRepOrServiceUserView;

public class ChooseLegalRepPresenter extends BasePresenter<ChooseLegalRepOrServiceUserView> {
}
