/*
 * Empty unchecked exception adding nothing to RuntimeException's own behavior.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserDetailsPresenter$ArrayOutOfBoundsException extends RuntimeException {
}
