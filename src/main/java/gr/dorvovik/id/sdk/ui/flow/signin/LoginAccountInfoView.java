/*
 * Calls LoginAccountInfoPresenter makes on its screen: close it, finish sign-in with a token,
 * relabel next.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface LoginAccountInfoView
extends BaseView {
    public void dismiss();

    public void finishWithToken(YoloToken token, String user);

    public void setNextText(String text);
}
