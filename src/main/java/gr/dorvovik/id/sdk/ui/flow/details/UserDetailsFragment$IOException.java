/*
 * Declares a plain unchecked exception whose constructor only calls super().
 */
package gr.dorvovik.id.sdk.ui.flow.details;

public class UserDetailsFragment$IOException extends RuntimeException {
    public UserDetailsFragment$IOException() {
        super();
    }
}
