/*
 * View contract for the two outcomes after sending a validation message.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface RecoverSelectAccountView extends BaseView {

    void proceedWithSelection(String sendTo);

    void navigateToResult(String text1, String text2);
}
