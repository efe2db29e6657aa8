package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.ui.base.BaseView;

/**
 * View contract for the contact step. selectedNumber may be null; the fragment passes null for the
 * "other" button.
 */
public interface NewAuthorizationStep1SelectContactView extends BaseView {

    /**
     * On contact selected.
     *
     * @param selectedNumber the selected number
     * @param authorizeData  the authorize data
     */
    void onContactSelected(String selectedNumber, AuthorizeData authorizeData);
}
