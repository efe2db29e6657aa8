/*
 * Carries account-recovery suggestions, a flag for whether to show them, and a validation message,
 * as plain get and set fields.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;
import java.util.List;

public class RecoverAccount implements Serializable {

    /**
     * Boxed, so it may be null; unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean showSuggestions;
    private List<RecoverSuggestion> suggestions;

    private ValidationMessage validationMessage;

    public Boolean getShowSuggestions() {
        return showSuggestions;
    }

    public List<RecoverSuggestion> getSuggestions() {
        return suggestions;
    }

    public ValidationMessage getValidationMessage() {
        return validationMessage;
    }

    public void setShowSuggestions(Boolean showSuggestions) {
        this.showSuggestions = showSuggestions;
    }

    public void setSuggestions(List<RecoverSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public void setValidationMessage(ValidationMessage validationMessage) {
        this.validationMessage = validationMessage;
    }

    @Override
    public String toString() {
        return "RecoverAccount{" +
                "showSuggestions=" + showSuggestions +
                ", suggestions=" + suggestions +
                '}';
    }
}
