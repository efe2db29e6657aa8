/*
 * Callbacks that a recovery suggestions screen implements: listing suggestions, opening the code
 * or e-mail validation step, and showing an error text.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import java.util.ArrayList;

public interface RecoverSuggestionsView extends BaseView {
    void showSuggestions(String selectedInput, ArrayList<RecoverSuggestion> suggestions);

    void openCodeScreen(String recoveryType, String id, boolean isSent);

    void showError(String recoveryFlowFail);

    void showEmailRecovery(String email);
}
