/*
 * View contract for the consent screen: it receives paired service and access lists with a terms
 * URL, shows terms, toggles progress and dismisses.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.core.models.AfmAccess;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import java.util.List;

public interface ConsentInterface extends BaseView {

    void showConsents(List<ServicesResponse> consentsResponseList, List<AfmAccess> mAfmAccessList, String consentUrl);

    void dismiss();

    void showTerms(String url);

    void setProgressVisible(boolean visible);
}
