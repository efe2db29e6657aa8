/*
 * Callbacks for a recovery screen: open the code step, list suggestions for an address, toggle its
 * button, and show an error text.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import java.util.List;

public interface RecoverView extends BaseView {

  void openCodeScreen(String flowType, String flowId, boolean isForEmail);

  void showSuggestionList(String address, List<RecoverSuggestion> suggestions);

  void setButtonEnabled(boolean enabled);

  void showError(String text);

}
