/*
 * Defines a RuntimeException subtype with no message and no fields.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

public class ConsentLastStepFragment_$IOException extends RuntimeException {
    public ConsentLastStepFragment_$IOException() {
        super();
    }
}
