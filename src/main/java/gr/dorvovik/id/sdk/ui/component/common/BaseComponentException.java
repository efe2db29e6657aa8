/*
 * Unchecked exception type adding no fields, constructors or behaviour to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.component.common;

public class BaseComponentException extends RuntimeException {
}
