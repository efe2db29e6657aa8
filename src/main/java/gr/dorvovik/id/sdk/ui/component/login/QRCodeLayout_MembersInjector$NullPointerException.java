/*
 * Empty unchecked exception adding nothing to RuntimeException's own behavior.
 */
package gr.dorvovik.id.sdk.ui.component.login;

public class QRCodeLayout_MembersInjector$NullPointerException extends RuntimeException {
}
