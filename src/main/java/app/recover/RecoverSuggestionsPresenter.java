/*
 * Presenter for the recover-suggestions view holding a sign-in manager, the selected input and the
 * suggestion list, all null until assigned.
 */
package app.recover;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSuggestionsView;

import java.util.ArrayList;

public class RecoverSuggestionsPresenter extends BasePresenter<RecoverSuggestionsView>
{
    public SignInManager repository;
    public String selectedInput;
    public ArrayList<RecoverSuggestion> suggestions;
}
