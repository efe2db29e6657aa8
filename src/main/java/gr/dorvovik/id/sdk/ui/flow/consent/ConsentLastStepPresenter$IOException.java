/*
 * Defines an unchecked exception built only through RuntimeException's default constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentLastStepPresenter$IOException extends RuntimeException {
    public ConsentLastStepPresenter$IOException() {
        super();
    }
}
