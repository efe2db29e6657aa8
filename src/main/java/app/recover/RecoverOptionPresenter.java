/*
 * Presenter for RecoverOptionView with no behaviour beyond BasePresenter.
 */
package app.recover;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverOptionView;

public class RecoverOptionPresenter extends BasePresenter<RecoverOptionView>
{
}
